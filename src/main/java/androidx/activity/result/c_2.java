package androidx.activity.result;

import com.jalvator.ads.admanager.log.AdLog;

/** String helpers the shrunk build outlined (names kept from it). */
public final class c_2 {
    private c_2() {
    }

    /** Logs the builder's text followed by s under the tag. */
    public static void p(StringBuilder sb, String s, String tag) {
        sb.append(s);
        AdLog.d(tag, sb.toString());
    }

    /** Appends a, b, the number and c to the builder. */
    public static void q(StringBuilder sb, String a, String b, int number, String c) {
        sb.append(a).append(b).append(number).append(c);
    }

    public static String f(String a, String b, String c) {
        return a + b + c;
    }

    public static String g(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
