package app.ads.gms;

import java.util.Arrays;
import java.util.List;

/** Texts of AdMob's load errors that AdmobProvider.getAdNetworkName looks for in a message. */
public final class NetworkNames {
    public static final List<String> names = Arrays.asList(
            "No fill", "Network Error", "Timeout", "Invalid request", "Internal error");

    private NetworkNames() {
    }
}
