package weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.syvitia.android.weather.ui.main.model.WeatherTypeEvent;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.weather.core.module.system.ConfigMng;
import com.weather.liveview.api.WeatherLiveView;
import com.weather.forecast.channel.local.R;
import com.weather.liveview.api.model.WeatherType;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import mainscreen.MainScreenTestBase;

@Config(instrumentedPackages = "weather.live")
public class LiveBackgroundTest extends MainScreenTestBase {
    /** The effect the live view's destination scene gets from EffectManager on its next frame. */
    private static int dstEffect(WeatherLiveView live) {
        return EffectManager.mapEffectId(live.dstWeatherType,
                TimeOfDay.resolve(TimeOfDay.resolve(live.dstAdditionInfo.getTimeInfo()), live.darkMode));
    }

    private static void show(MainActivity main, int accuCode, int hourOfDay) {
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        WeatherTypeEvent event = new WeatherTypeEvent(null, "", accuCode, 2);
        event.sunriseTime = midnight + 6 * 3_600_000L;
        event.sunsetTime = midnight + 18 * 3_600_000L;
        event.currentTime = midnight + hourOfDay * 3_600_000L;
        EventBus.getDefault().post(event);
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theMainScreenHandsTheWeatherToTheLiveViewWhichPicksTheScene() {
        // The animation is on by default only with two cores or more; the user's switch turns it on.
        ConfigMng.setWeatherBgAnim(true);
        MainActivity main = startWithTwoCities();
        WeatherLiveView live = main.getMViewBind().weatherBgView.getMViewBind().viewWeatherLive;
        // The current place's reading reaches the live view and starts the 500 ms cross-fade.
        waitFor(() -> live.periodAnimator != null && live.dstWeatherType != WeatherType.EMPTY.code);

        show(main, 18, 12); // rain at noon
        assertEquals(WeatherType.RAIN.code, live.dstWeatherType);
        assertEquals(1, dstEffect(live));
        show(main, 18, 22); // and by night
        assertEquals(33, dstEffect(live));

        // With the animation switched off the view shows the empty scene.
        ConfigMng.setWeatherBgAnim(false);
        show(main, 18, 12);
        assertEquals(99999, dstEffect(live));
    }

    @Test
    public void aPlaceWhoseSunsetFallsAfterTheDevicesMidnightGetsTheDayShadeByDay() {
        ConfigMng.setWeatherBgAnim(true);
        MainActivity main = startWithTwoCities();
        WeatherLiveView live = main.getMViewBind().weatherBgView.getMViewBind().viewWeatherLive;
        waitFor(() -> live.periodAnimator != null && live.dstWeatherType != WeatherType.EMPTY.code);

        // The place's sun rises at 11:30 and sets at 02:30 the next day on the device's clock; it
        // is 18:00 there, so it is day at the place.
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        WeatherTypeEvent event = new WeatherTypeEvent(null, "", 18, 2);
        event.sunriseTime = midnight + 690 * 60_000L;
        event.sunsetTime = midnight + (1440 + 150) * 60_000L;
        event.currentTime = midnight + 18 * 3_600_000L;
        EventBus.getDefault().post(event);
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ColorDrawable mask = (ColorDrawable) main.getMViewBind().weatherBgView.getMViewBind().viewMask.getBackground();
        assertEquals(ContextCompat.getColor(main, R.color.black_un_trans_10), mask.getColor());
    }
}
