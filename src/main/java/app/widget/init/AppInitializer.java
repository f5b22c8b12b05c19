package app.widget.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syvitia.weather.core.module.account.model.InitInfo;
import com.syvitia.weather.core.module.system.ConfigMng;

/**
 * App-wide start-up state: the main-thread handler, the answer of /enter/init until the main screen
 * takes it, whether the remote config has loaded, whether the user has picked a place, and the
 * notification limits (minutes between pushes, pushes a day, quake level) as the remote config
 * gives them, as text.
 */
public final class AppInitializer {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static volatile InitInfo initInfo;
    public static volatile boolean configLoaded;
    public static volatile boolean initialized;

    public static String tipIntervalsIndex = "720";
    public static String tipIntervalsChange = "3";
    public static String tipIntervalsRain = "180";
    public static String tipIntervalsWeather = "360";
    public static String tipWaitTime = "30";
    public static String noCityPushTime = "1440";
    public static String signPushTimes = "1";
    public static String weatherTipsTimes = "2";
    public static String quakePushLevel = "5";

    private AppInitializer() {
    }

    /** Applies the app language the user chose to the app's resources (again after a change). */
    public static void init(Context context) {
        ConfigMng.initLanguageConfig(context.getApplicationContext());
    }
}
