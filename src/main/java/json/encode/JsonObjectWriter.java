package json.encode;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import y1.g_2;
import y1.h_2;

/**
 * Writes one value tree to a JsonWriter, choosing built-in handling or a registered encoder per
 * value.
 */
public final class JsonObjectWriter implements y1.f, h_2 {

    public final Map<Class<?>, y1.e_2<?>> objectEncoders;
    public final Map<Class<?>, g_2<?>> valueEncoders;
    public final y1.e_2<Object> fallbackEncoder;
    public final boolean skipNullFields;
    public final JsonWriter jsonWriter;
    public boolean active = true;

    @NonNull
    @Override
    public y1.f b(@NonNull y1.d_2 fieldName, @Nullable Object obj) throws IOException {
        return writeNamedValue(fieldName.a_5, obj);
    }

    @NonNull
    @Override
    public y1.f c(@NonNull y1.d_2 fieldName, int value) throws IOException {
        // Primitive fields are always written, even with skipNullFields, since they cannot be
        // null.
        String name = fieldName.a_5;
        ensureActive();
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public y1.f d(@NonNull y1.d_2 fieldName, long value) throws IOException {
        String name = fieldName.a_5;
        ensureActive();
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public y1.f f(@NonNull y1.d_2 fieldName, boolean value) throws IOException {
        String name = fieldName.a_5;
        ensureActive();
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public h_2 a(@Nullable String value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @NonNull
    @Override
    public h_2 e(boolean value) throws IOException {
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    public JsonObjectWriter(@NonNull Writer output,
                     @NonNull Map<Class<?>, y1.e_2<?>> objectEncoders,
                     @NonNull Map<Class<?>, g_2<?>> valueEncoders,
                     y1.e_2<Object> fallbackEncoder,
                     boolean skipNullFields) {
        this.jsonWriter = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNullFields = skipNullFields;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JsonObjectWriter writeValue(@Nullable Object obj) throws IOException {
        // Null outside a named field is always written, including array elements, whatever
        // skipNullFields says.
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            // Byte arrays become one Base64 string, not an array; NO_WRAP keeps it free of line
            // breaks, e.g. {1,2,3} gives "AQID".
            if (obj instanceof byte[]) {
                ensureActive();
                jsonWriter.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
            } else {
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long l : (long[]) obj) {
                        ensureActive();
                        jsonWriter.value(l);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean b : (boolean[]) obj) {
                        jsonWriter.value(b);
                    }
                } else if (obj instanceof Number[]) {
                    // Elements go through writeValue so null entries become JSON null.
                    for (Object item : ((Number[]) obj)) {
                        writeValue(item);
                    }
                } else {
                    for (Object item : ((Object[]) obj)) {
                        writeValue(item);
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            final Collection<?> collection = (Collection<?>) obj;
            jsonWriter.beginArray();
            for (Object value : collection) {
                writeValue(value);
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            final Map<Object, ?> map = (Map<Object, ?>) obj;
            jsonWriter.beginObject();
            // Keys must be Strings; a non-String key raises c_2 with the ClassCastException as
            // cause.
            for (Map.Entry<Object, ?> entry : map.entrySet()) {
                final Object key = entry.getKey();
                try {
                    writeNamedValue((String) key, entry.getValue());
                } catch (ClassCastException ex) {
                    throw new y1.c_2(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key,
                                    key.getClass()),
                            ex);
                }
            }
            jsonWriter.endObject();
        } else {
            // Object encoders win over value encoders and write inside an object this method opens
            // and closes.
            final y1.b_2 objectEncoder =
                    (y1.b_2) objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(obj, this);
                jsonWriter.endObject();
            } else {
                // A value encoder writes one bare value with no object wrapper.
                final g_2 valueEncoder =
                        (g_2) valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                } else if (obj instanceof Enum<?>) {
                    ensureActive();
                    jsonWriter.value(((Enum<?>) obj).name());
                } else {
                    // The fallback is called inside an open object, like an object encoder.
                    y1.b_2 objectEncoder2 =
                            (y1.b_2) fallbackEncoder;
                    jsonWriter.beginObject();
                    objectEncoder2.encode(obj, this);
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    @NonNull
    public JsonObjectWriter writeNamedValue(@NonNull String name, @Nullable Object obj) throws IOException {
        // With skipNullFields, a null value drops the name as well.
        if (skipNullFields) {
            if (obj == null) {
                return this;
            }
            // The name is written only once the value is known to be written, since a name with no
            // value leaves JsonWriter in an invalid state.
            ensureActive();
            jsonWriter.name(name);
            return writeValue(obj);
        }

        ensureActive();
        jsonWriter.name(name);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        return writeValue(obj);
    }

    /**
     * Throws IllegalStateException once active is false.
     */
    public void ensureActive() throws IOException {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
