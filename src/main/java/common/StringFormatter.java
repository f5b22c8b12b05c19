package common;

/** String joins shared by the report and weather texts. */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends the parts to sb in order. */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** The value's text followed by the suffix, e.g. (3, "℃") gives "3℃". */
    public static String concat(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }
}
