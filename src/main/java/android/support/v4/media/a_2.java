package android.support.v4.media;

/**
 * Key builders of the settings store (names kept from the shrunk build): each joins its parts with
 * no separator.
 */
public final class a_2 {
    private a_2() {
    }

    public static String n(String key, String first, String second) {
        return key + first + second;
    }

    public static String h(String key, int id) {
        return key + id;
    }

    public static String m(String key, String geo) {
        return key + geo;
    }
}
