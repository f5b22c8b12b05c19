package weather.notification;

import app.weather.util.NetworkUtils;
import core.AppContext;

/** Notifiers that fetch before posting skip their turn without a network. */
public final class NetworkState {

    private NetworkState() {
    }

    public static boolean shouldSkip() {
        return !NetworkUtils.isNetworkAvailable(AppContext.get());
    }
}
