package text;

import kotlin.text.StringsKt;

/** String searches the check-in texts use. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The index of the first sub in text at or after start, or -1; the last argument is the
     * compiled default-argument mask and changes nothing.
     */
    public static int indexOf(CharSequence text, String sub, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, sub, start, ignoreCase);
    }
}
