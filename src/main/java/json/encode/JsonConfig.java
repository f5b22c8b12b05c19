/*
 * Holds the encoder registry that JsonStringEncoder hands to each JsonObjectWriter: object
 * encoders and value encoders keyed by class, a fallback, and the null-field flag. Registering a
 * class in one map removes it from the other, so each class has at most one kind of encoder.
 * String, Boolean and Date get value encoders in the constructor.
 */
package json.encode;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import y1.g_2;
import y1.h_2;

public final class JsonConfig implements z1.b_2 {
    public static final class DateEncoder implements g_2 {
        /**
         * One formatter shared by all DateEncoder calls, writing dates in UTC with milliseconds.
         */
        public static final SimpleDateFormat isoFormat;

        static {
            isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // The pattern prints a literal Z instead of the real offset, so the zone must be UTC;
            // new Date(0) becomes "1970-01-01T00:00:00.000Z".
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(@NonNull Object value, @NonNull Object context) throws IOException {
            ((h_2) context).a(DateEncoder.isoFormat.format((Date) value));
        }
    }

    public final HashMap<Class<?>, y1.e_2<?>> objectEncoders;
    public final HashMap<Class<?>, g_2<?>> valueEncoders;
    /**
     * The default UnsupportedTypeEncoder makes any class that reaches the fallback fail when
     * written.
     */
    public UnsupportedTypeEncoder fallbackEncoder;
    /**
     * When true, writers omit null fields entirely instead of writing name: null.
     */
    public boolean skipNullFields;

    @NonNull
    @Override
    public final z1.b_2 a(@NonNull Class type, @NonNull y1.e_2 encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);

        return this;
    }

    /**
     * Registers a {@link g_2}.
     *
     * @return This {@link JsonConfig} instance, for chaining.
     */
    @NonNull
    public <T> JsonConfig registerValueEncoder(@NonNull Class<T> type, @NonNull g_2<? super T> encoder) {
        valueEncoders.put(type, encoder);
        objectEncoders.remove(type);

        return this;
    }

    public static final DateEncoder dateEncoder = new DateEncoder();

    public JsonConfig() {
        objectEncoders = new HashMap<>();
        valueEncoders = new HashMap<>();
        fallbackEncoder = UnsupportedTypeEncoder.instance;
        skipNullFields = false;

        registerValueEncoder(String.class, StringEncoder.instance);
        registerValueEncoder(Boolean.class, BooleanEncoder.instance);
        registerValueEncoder(Date.class, dateEncoder);
    }
}
