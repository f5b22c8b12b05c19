package util;

/**
 * Small string helpers the decompiled code builds its text with.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    /** A builder that starts with the given text. */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The three parts joined, e.g. ("bytes=", 10, "-") gives "bytes=10-". */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** The name with the suffix appended, e.g. ("a.zip", ".download") gives "a.zip.download". */
    public static String withSuffix(String name, String suffix) {
        return name + suffix;
    }
}
