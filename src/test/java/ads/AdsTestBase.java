package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.jalvator.ads.optAdApi.config.OptAdSdkConfig;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.sdk.RuleRepository;
import app.sdk.SdkInitializer;
import backend.BackendServer;
import core.AppContext;
import standin.ads.AdStandIn;

/** Starts the backend stand-in (with its ad servers) and the ad SDK as the app's start does. */
public abstract class AdsTestBase {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startAds() throws Exception {
        backend = new BackendServer(0);
        backend.start();
        app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        MMKV.initialize(app);
        AdStandIn.noFill = false;
        RuleRepository.getInstance().ruleCache = null;
        app.getSharedPreferences("ad_config", 0).edit().clear().commit();
        String root = backend.getBaseUrl();
        SdkInitializer.getInstance().init(app, new OptAdSdkConfig.Builder()
                .appId("weather-test", "key")
                .servers(root + "ad/", root + "ad/event")
                .idCallback(callback -> callback.onIdGot("test-ad-id", "test-device"))
                .debug(true)
                .build());
    }

    @After
    public void stopAds() {
        backend.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to 10 s of real time. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Ad unit ids the AdMob banner loads were asked for, in order. */
    protected static List<String> bannerLoads() {
        List<String> units = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("third")) {
            int at = item.msg.indexOf("[A4G] [Banner] 开始加载，adId：");
            if (at >= 0) {
                units.add(item.msg.substring(item.msg.indexOf('：', at) + 1));
            }
        }
        return units;
    }
}
