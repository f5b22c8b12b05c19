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

    /**
     * The first count args formatted with format in the default locale, e.g. ({42.5}, 1, "%.0f")
     * gives "43"; check names the result in the error thrown if it were null.
     */
    public static String formatArgs(Object[] args, int count, String format, String check) {
        String result = String.format(format, java.util.Arrays.copyOf(args, count));
        app.weather.util2.Preconditions2.checkExpressionNotNull(result, check);
        return result;
    }
}
