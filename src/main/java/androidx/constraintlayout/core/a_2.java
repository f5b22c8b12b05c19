package androidx.constraintlayout.core;

/**
 * String builders of the shrunk build (names kept from it): each appends its parts in order.
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends the value and the suffix to the builder and returns the text. */
    public static String e(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A new builder holding the five parts, for the caller to go on appending. */
    public static StringBuilder f(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
