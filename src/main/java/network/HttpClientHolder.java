package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.OkHttpClient;

/**
 * The analytics SDK's HTTP client, shared by every report (ReportSender creates it on first use),
 * and its network check.
 */
public final class HttpClientHolder {
    public static volatile OkHttpClient client;

    private HttpClientHolder() {
    }

    /** True when the device has a connected network; a null context or a failed check gives false. */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }
}
