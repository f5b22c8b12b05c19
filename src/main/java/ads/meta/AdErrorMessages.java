/*
 * A fixed list of lowercase error-message fragments, filled once when the class is first
 * initialised. The entries cover network, SSL, no-fill, bid, cache and media-download failures.
 * The list is public and mutable, so any caller can read or change it.
 */
package ads.meta;

import java.util.ArrayList;

import util.Lists;

public final class AdErrorMessages {

    /**
     * Only the static block below fills the list. The list is never replaced after that.
     */
    public static final ArrayList<String> errorMessages;

    static {
        new ArrayList<>();
        errorMessages = new ArrayList<>();
        Lists.addAll(errorMessages, "no fill", "java.net.sockettimeoutexception", "attempt to get length of null array",
                "response is null");
        Lists.addAll(errorMessages, "network error", "no network connection", "java.net.connectexception",
                "java.net.socketexception");
        Lists.addAll(errorMessages, "java.net.unknownhostexception", "javax.net.ssl.sslexception",
                "javax.net.ssl.sslhandshakeexception", "javax.net.ssl.sslprotocolexception");
        Lists.addAll(errorMessages, "this bid has already been used", "ad was re-loaded too frequently", "unknown error",
                "cache error");
        errorMessages.add("failed to download a media");
    }
}
