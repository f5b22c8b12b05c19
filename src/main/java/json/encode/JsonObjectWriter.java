/*
 * Serializes Java values as JSON onto an Android JsonWriter, serving as the field sink for object
 * encoders and the value sink for value encoders. writeValue picks a form by runtime type in a
 * fixed order: null, Number, arrays, Collection, Map, exact-class lookups in objectEncoders and
 * then valueEncoders, Enum, and finally the fallback. Object and fallback encoders run between
 * beginObject and endObject and add fields through b, c, d and f. Value encoders write a single
 * value through a or e.
 */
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

public final class JsonObjectWriter implements y1.f, h_2 {

    /**
     * Both maps are looked up by exact runtime class, so a subclass of a registered type does not
     * match.
     */
    public final Map<Class<?>, y1.e_2<?>> objectEncoders;
    public final Map<Class<?>, g_2<?>> valueEncoders;
    public final y1.e_2<Object> fallbackEncoder;
    public final boolean skipNullFields;
    public final JsonWriter jsonWriter;
    /**
     * Checked by ensureActive; while false, every guarded write throws IllegalStateException.
     */
    public boolean active = true;

    @NonNull
    @Override
    public y1.f b(@NonNull y1.d_2 fieldName, @Nullable Object value) throws IOException {
        return writeNamedValue(fieldName.a_5, value);
    }

    @NonNull
    @Override
    public y1.f c(@NonNull y1.d_2 fieldName, int value) throws IOException {
        // Primitive fields write the name and the value directly, so skipNullFields never applies
        // to c, d or f.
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
        // StringEncoder and JsonConfig.DateEncoder write their value through this; BooleanEncoder
        // uses e.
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
        // The JsonWriter wraps the caller's Writer; output can stay buffered until flushed, as
        // JsonStringEncoder does.
        this.jsonWriter = new JsonWriter(output);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNullFields = skipNullFields;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JsonObjectWriter writeValue(@Nullable Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value.getClass().isArray()) {
            // byte[] becomes one Base64 string without line breaks rather than a JSON array; {1,
            // 2, 3} gives "AQID".
            if (value instanceof byte[]) {
                ensureActive();
                jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            } else {
                jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int i : (int[]) value) {
                        jsonWriter.value(i);
                    }
                } else if (value instanceof long[]) {
                    for (long l : (long[]) value) {
                        ensureActive();
                        jsonWriter.value(l);
                    }
                } else if (value instanceof double[]) {
                    for (double d : (double[]) value) {
                        jsonWriter.value(d);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean b : (boolean[]) value) {
                        jsonWriter.value(b);
                    }
                } else if (value instanceof Number[]) {
                    // Boxed Number arrays recurse per element, so null entries become JSON null.
                    for (Object item : ((Number[]) value)) {
                        writeValue(item);
                    }
                } else {
                    for (Object item : ((Object[]) value)) {
                        writeValue(item);
                    }
                }
                jsonWriter.endArray();
            }
        } else if (value instanceof Collection) {
            final Collection<?> collection = (Collection<?>) value;
            jsonWriter.beginArray();
            for (Object item : collection) {
                writeValue(item);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            // Maps become objects; keys must be Strings, and values follow writeNamedValue's null
            // handling.
            final Map<Object, ?> map = (Map<Object, ?>) value;
            jsonWriter.beginObject();
            for (Map.Entry<Object, ?> entry : map.entrySet()) {
                final Object key = entry.getKey();
                try {
                    writeNamedValue((String) key, entry.getValue());
                } catch (ClassCastException ex) {
                    // The key's ClassCastException is rethrown as y1.c_2 naming the key and its
                    // class; key 7 gives "got 7 of type class java.lang.Integer".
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
            // Object encoders only write fields, so this method opens and closes the surrounding
            // object around the call.
            final y1.b_2 objectEncoder =
                    (y1.b_2) objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                jsonWriter.endObject();
            } else {
                // Value encoders write a bare value through a or e, with no object wrapper.
                final g_2 valueEncoder =
                        (g_2) valueEncoders.get(value.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this);
                } else if (value instanceof Enum<?>) {
                    // Enums with no registered encoder are written as their constant name, so a
                    // constant RED becomes "RED".
                    ensureActive();
                    jsonWriter.value(((Enum<?>) value).name());
                } else {
                    // The fallback runs inside an object, like an object encoder.
                    y1.b_2 fallback =
                            (y1.b_2) fallbackEncoder;
                    jsonWriter.beginObject();
                    fallback.encode(value, this);
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    @NonNull
    public JsonObjectWriter writeNamedValue(@NonNull String name, @Nullable Object value) throws IOException {
        // With skipNullFields, a null value drops both name and value: ("x", null) writes nothing,
        // while ("x", 5) writes "x":5.
        if (skipNullFields) {
            if (value == null) {
                return this;
            }
            ensureActive();
            jsonWriter.name(name);
            return writeValue(value);
        }

        // Without skipNullFields the name is always written, and a null value becomes "x":null.
        ensureActive();
        jsonWriter.name(name);
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        return writeValue(value);
    }

    public void ensureActive() throws IOException {
        if (!active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
