package common;

/** StringBuilder starts shared by the report and weather texts. */
public final class ParamBuilder {
    private ParamBuilder() {
    }

    /** A builder holding first, value and next, e.g. ("os=", 1, "device_id=") gives "os=1device_id=". */
    public static StringBuilder begin(String first, int value, String next) {
        return new StringBuilder().append(first).append(value).append(next);
    }

    /** A builder holding the given parts in order. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** Appends first, value and next to sb, e.g. (sb, ", total=", 5, ", code=") adds ", total=5, code=". */
    public static StringBuilder appendParam(StringBuilder sb, String first, long value, String next) {
        return sb.append(first).append(value).append(next);
    }
}
