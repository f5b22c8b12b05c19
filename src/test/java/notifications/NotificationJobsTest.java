/*
 * Each test makes a place current with place(), which sets the current item in WeatherCore, then
 * fetches its forecast from the local backend through AlertReadUtils. Many tests edit and re-save
 * that forecast with fetchAs() so the notifiers see chosen weather. Time is pinned with atHour(),
 * which moves the default time zone, the system clock and the backend's clock together. The app's
 * work runs on the main looper and on other threads, so helpers idle the looper and sleep in turns
 * until a notification id appears in the shadow NotificationManager; its content view is then
 * inflated to read texts. Process-wide statics, such as AppConfig's instance and the foreground
 * flag, are reset before each test.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syvitia.android.weather.notification.NotificationTask;
import com.syvitia.weather.core.module.hurricane.model.StormListItem;
import com.syvitia.android.weather.notification.ResidentNotification;
import com.syvitia.android.weather.notification.config.NotificationType;
import com.syvitia.android.weather.notification.receiver.ResidentRefreshReceiver;
import com.syvitia.android.weather.notification.test.NotificationTestDialog;
import com.syvitia.android.weather.notification.test.ParamTestDialog;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.setting.RemindSettingActivity;
import com.syvitia.android.weather.ui.news.NewsDetailsActivity;
import com.syvitia.android.weather.utils.LoopScheduler;
import com.syvitia.weather.core.PlayServicesAdId;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.news.NewsModule;
import com.syvitia.weather.core.module.news.model.News;
import com.syvitia.weather.core.module.system.ConfigMng;
import com.syvitia.weather.core.module.system.ConfigMngKt;
import com.syvitia.android.weather.notification.WeatherNewsNotification;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.ClimacellBaseItemInfo;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.syvitia.weather.core.module.weather.model.resp.ForecastHourlyData;
import com.syvitia.android.weather.ui.main.model.MainTitleTip;
import com.weather.forecast.channel.local.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.alert.WeatherAlertManager;
import app.analytics3.TimeSyncInterceptor;
import app.hurricane.data.StormListLoader;
import app.bits.LunarCalendar;
import app.config2.AppConfig;
import app.config2.AppConfig2;
import app.lifecycle.ActivityTracker;
import app.weather.WeatherUtils;
import app.widget.init.AppInitializer;
import backend.BackendServer;
import launch.LaunchTracker;
import com.tencent.mmkv.MMKV;
import request.RequestCallback;
import weather.notification.ActiveWeatherNotifier;
import weather.notification.HurricaneNotification;
import weather.notification.RainWeatherNotifier;
import weather.notification.BigRainNotifier;
import weather.notification.EarthQuakeNotification;
import weather.notification.WindWarningNotifier;
import weatherapi.AlertReadUtils;

/**
 * The notification jobs as the app starts and joins them: the minute loop's rain notification
 * from the stand-in backend's forecast and its tap, the chain's alert, rain-stops and evening
 * sign-in notifications, the chain staying quiet in the foreground, the daily reminder at its
 * minute in the chosen style, the resident notification's temperature and red dot, the loop's
 * come-back check, each notifier's own rule (news, wind, heavy rain, quake, hurricane, capped
 * warnings), the full-screen screens with their notification's texts and the developer dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServicesAdId.class)
public class NotificationJobsTest {
    /**
     * One backend for the whole class, started before the first test and stopped after the last.
     */
    private static BackendServer server;
    private Context context;
    private NotificationManager manager;
    /**
     * The default time zone as it was before the test; atHour replaces it, and restoreZone puts
     * this one back.
     */
    private TimeZone zone;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() {
        // This test's app reads its own settings, as a new process would.
        AppConfig.sInstance = null;
        context = RuntimeEnvironment.getApplication();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Cleared so the chain treats the app as in the background; only the foreground test sets
        // it.
        ActivityTracker.foregroundNotified = false;
        // A zone where it is now 10 o'clock: inside the push hours, outside the quiet hours (the
        // code reads the hour both from Calendar and from the app's clock, set to the same time).
        zone = TimeZone.getDefault();
        atHour(10);
    }

    private void atHour(int hour) {
        // Picks the GMT offset that makes the local hour equal the given hour. For hour 10 at 15
        // UTC: floorMod(10 + 12 - 15, 24) - 12 = 7 - 12 = -5, so GMT-5, where 15 - 5 = 10. For
        // hour 20 at 3 UTC: floorMod(29, 24) - 12 = -7, and 3 - 7 wraps to 20. The offset always
        // falls between -12 and +11.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", Math.floorMod(hour + 12 - utcHour, 24) - 12)));
        long now = Calendar.getInstance().getTimeInMillis();
        // The Android clock and the backend clock are set to the same instant, so the app and the
        // server agree on the time.
        SystemClock.setCurrentTimeMillis(now);
        server.setClock(Clock.fixed(Instant.ofEpochMilli(now), ZoneOffset.UTC));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private PlaceItem place(float lat, float lon) {
        PlaceItem item = new PlaceItem();
        item.id = 7;
        item.city = "Testville";
        item.country = "US";
        item.geoPoint = new PointF(lat, lon);
        WeatherCore.getInstance().getPlaceModule().setCurrItem(item);
        return item;
    }

    private ForecastRs fetch(PlaceItem item) throws InterruptedException {
        // The weather callbacks only mark the end; the forecast is then read from the weather
        // module's store, where the fetch has saved it.
        CountDownLatch done = new CountDownLatch(1);
        AlertReadUtils.getInstance().requestWeather(item.id, item.geoPoint.x, item.geoPoint.y,
                new AlertReadUtils.WeatherCallback() {
                    @Override public void onCurrent(com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs data) { }
                    @Override public void onHourly(java.util.List data) { }
                    @Override public void onDaily(java.util.List data) { }
                    @Override public void onFinish() { done.countDown(); }
                });
        // Callbacks arrive through the main looper, so it is idled between short waits: up to 400
        // rounds of 50 ms, about 20 s. If the fetch never finishes, whatever is stored is
        // returned.
        for (int i = 0; i < 400 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        return WeatherCore.getInstance().getWeatherModule().getForecast(item);
    }

    /**
     * Fetches the place's forecast from the stand-in, whose weather follows the real time, and
     * stores it again after the change, as a fetch at a time with that weather would have.
     */
    private void fetchAs(PlaceItem item, BiConsumer<ForecastRs, Integer> change) throws InterruptedException {
        ForecastRs forecast = fetch(item);
        // The change receives the forecast and the index of the current hour, so edits can be
        // placed relative to now.
        change.accept(forecast, RainWeatherNotifier.findCurrentHourIndex(forecast, false));
        // Saving the edited forecast makes the notifiers read it as if the backend had returned
        // it.
        WeatherCore.getInstance().getWeatherModule().saveForecast(item.id, item.geoPoint.x, item.geoPoint.y, forecast);
    }

    /** Makes current a place where it is dry now and rains in the next hour; gives the rain notice's title. */
    private int rainyPlace() throws InterruptedException {
        fetchAs(place(40.7f, -74f), (forecast, now) -> {
            // Dry now, with rain at 80 % one hour later: the case for a rain-coming notice.
            forecast.currently.weather_code.value = "clear";
            ForecastHourlyData next = forecast.hourly.list.get(now + 1);
            next.weather_code.value = "rain";
            next.precipitation_probability.value = 80.0;
        });
        return R.string.push_txt_about1;
    }

    /** The stand-in's alerts for the place, as the app requests them. */
    private static AlertHeadlinesInfo alerts(PlaceItem item) throws InterruptedException {
        // A one-element array lets the lambda hand the result out. The result stays null if
        // nothing arrives within 100 rounds of about 20 ms.
        AlertHeadlinesInfo[] got = new AlertHeadlinesInfo[1];
        AlertReadUtils.getInstance().requestAlerts(item.id, item.geoPoint.x, item.geoPoint.y, info -> got[0] = info);
        for (int i = 0; i < 100 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got[0];
    }

    /** Makes current a place with alerts from the stand-in, its forecast fetched too. */
    private AlertHeadlinesInfo placeWithAlerts() throws InterruptedException {
        // Searches a grid of up to 16 latitudes by 15 longitudes for the first place that has
        // backend alerts and a forecast that can be fetched, since which places get alerts depends
        // on the backend.
        for (float lat = 1f; lat < 60f; lat += 3.7f) {
            for (float lon = -170f; lon < 170f; lon += 23.3f) {
                PlaceItem item = place(lat, lon);
                AlertHeadlinesInfo got = alerts(item);
                if (got != null && got.list != null && !got.list.isEmpty() && fetch(item) != null) {
                    return got;
                }
            }
        }
        throw new AssertionError("no place with alerts");
    }

    /**
     * Refreshes the resident notification as its receiver does and waits until it shows the weather
     * in the state the test expects: the app's own refreshes, of this test's app and of earlier ones
     * in this JVM, post under the same id from weather cached at another moment.
     */
    private View refreshResident(Predicate<View> expected) throws InterruptedException {
        // Cancelling first means the wait below cannot be satisfied by a notification posted
        // before this refresh.
        manager.cancel(ResidentNotification.NOTIFY_ID);
        new ResidentRefreshReceiver().onReceive(context, new Intent("com.syvitia.android.weather.resident.refresh"));
        for (int i = 0; i < 200; i++) {
            Notification resident = shadowOf(manager).getNotification(ResidentNotification.NOTIFY_ID);
            // Only the layout the checks read from is accepted; any other post under the same id
            // is skipped until the next round.
            if (resident != null && resident.contentView.getLayoutId() == R.layout.view_weather_notification_12) {
                // Applying the remote views inflates them against the test's context, so the shown
                // texts and visibilities can be read.
                View views = resident.contentView.apply(context, null);
                if (expected.test(views)) {
                    return views;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        throw new AssertionError("the resident notification does not show the expected weather");
    }

    private void waitForNotification(int id) throws InterruptedException {
        // Returns silently on timeout; callers that need the notification assert on it afterwards.
        for (int i = 0; i < 100 && shadowOf(manager).getNotification(id) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aTickPostsTheRainNotificationAndItsTapOpensTheApp() throws Exception {
        int title = rainyPlace();
        // A fresh forecast time and a last-loop time of 0 make the minute tick run the chain now
        // without refetching, so the edited forecast stays in place.
        AppConfig.getInstance().putLong2("key_last_update_time", System.currentTimeMillis());
        AppConfig.getInstance().putLong2("key_last_loop", 0);
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        waitForNotification(999114);

        Notification posted = shadowOf(manager).getNotification(999114);
        assertNotNull(posted);
        View views = posted.contentView.apply(context, null);
        String notice = ((TextView) views.findViewById(R.id.tv_notice)).getText().toString();
        // The notice starts with the rain title and may carry more text after it.
        assertTrue(notice, notice.startsWith(context.getString(title)));
        // The tap intent is read from the shadow of its pending intent, without launching
        // anything.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("enter_app_from_rain_notification", tap.getStringExtra("enter_app_from_type"));

        // Its full-screen screen opens with the same notice and goes on to the app.
        Activity screen = open(posted.fullScreenIntent);
        assertEquals("Testville", text(screen, R.id.tv_local));
        assertTrue(text(screen, R.id.tv_notice).startsWith(notice));
        screen.findViewById(R.id.cv_root).performClick();
        // A tap on the card's root moves on to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the screen a notification's intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private Activity open(PendingIntent pending) throws Exception {
        Intent intent = shadowOf(pending).getSavedIntent();
        // The class is loaded by name from the saved intent, as the system would resolve it, and
        // the screen is built with that intent so it reads the same extras.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Ten rounds of sleeping and idling let the screen's background loading fill its views
        // before they are read.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View views, int id) {
        return ((TextView) views.findViewById(id)).getText().toString();
    }

    @Test
    public void theChainPostsAPlacesSevereWeatherAlerts() throws Exception {
        AlertHeadlinesInfo alerts = placeWithAlerts();
        NotificationTask.INSTANCE.start();
        waitForNotification(999112);

        View views = shadowOf(manager).getNotification(999112).contentView.apply(context, null);
        // With more than one alert the notice shows the general severe text; with exactly one it
        // shows that alert's own description.
        String detail = alerts.list.size() > 1
                ? context.getString(R.string.notice_txt_severe) : alerts.list.get(0).event_description;
        assertEquals(detail, ((TextView) views.findViewById(R.id.hint)).getText().toString());
        assertEquals("Testville", ((TextView) views.findViewById(R.id.locName)).getText().toString());
        Activity screen = open(shadowOf(manager).getNotification(999112).fullScreenIntent);
        assertEquals(detail, text(screen, R.id.hint));
        assertEquals("Testville", text(screen, R.id.locName));
    }

    @Test
    public void theLoopPostsTheAlertsOnceTheAppHasBeenAwayItsWaitTime() throws Exception {
        placeWithAlerts();
        long now = System.currentTimeMillis();
        // The wait setting is read in minutes, as multiplying by 60,000 shows. For a wait of 300
        // minutes, the first exit time below is 299 minutes ago and the second 301.
        long wait = Integer.parseInt(AppInitializer.tipWaitTime) * 60_000L;
        // The chain has just run and the forecast is fresh: only the come-back check can post.
        AppConfig.getInstance().putLong2("key_last_loop", now);
        AppConfig.getInstance().putLong2("key_last_update_time", now);
        // One minute short of the wait, the check must post nothing.
        AppConfig.getInstance().putLong2("KEY_LAST_EXIT_APP_TIME", now - wait + 60_000L);
        WeatherAlertManager.getInstance().performCheck();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(999112));

        // One minute past the wait, the same check posts the alerts.
        AppConfig.getInstance().putLong2("KEY_LAST_EXIT_APP_TIME", now - wait - 60_000L);
        WeatherAlertManager.getInstance().performCheck();
        waitForNotification(999112);
        assertNotNull(shadowOf(manager).getNotification(999112));
    }

    /** The loop's come-back check, as after five hours away from the app. */
    private static void comeBackCheck() {
        long now = System.currentTimeMillis();
        AppConfig.getInstance().putLong2("key_last_loop", now);
        AppConfig.getInstance().putLong2("key_last_update_time", now);
        // Five hours since the app was left, with the chain and the forecast marked fresh, so only
        // the come-back check can act.
        AppConfig.getInstance().putLong2("KEY_LAST_EXIT_APP_TIME", now - 5 * 3_600_000L);
        WeatherAlertManager.getInstance().performCheck();
    }

    @Test
    public void alertsAfterALongAbsenceShowTheRedDotOnTheResidentNotification() throws Exception {
        // First a place with no alerts whose weather was never fetched: that check ends without a
        // dot and leaves the next check free to run.
        boolean found = false;
        // The southern latitudes here do not overlap the grid placeWithAlerts searches, so the
        // second half of the test can still find a different place.
        for (float lat = -2f; lat > -60f && !found; lat -= 3.7f) {
            for (float lon = -170f; lon < 170f && !found; lon += 23.3f) {
                PlaceItem item = place(lat, lon);
                AlertHeadlinesInfo got = alerts(item);
                found = got != null && (got.list == null || got.list.isEmpty())
                        && WeatherCore.getInstance().getWeatherModule().getCurrWeatherLocal(item) == null;
            }
        }
        assertTrue("no place without alerts", found);
        // Cleared first, so staying false afterwards shows this check set nothing.
        AppConfig2.notificationRedDot = false;
        comeBackCheck();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(AppConfig2.notificationRedDot);

        placeWithAlerts();
        comeBackCheck();
        // The dot is set by the check's background work; the resident notification is refreshed
        // only once it is set, or after about 5 s.
        for (int i = 0; i < 100 && !AppConfig2.notificationRedDot; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        refreshResident(views -> views.findViewById(R.id.iv_red).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theEveningSignInReminderEndsTheChainOnADryEvening() throws Exception {
        // At 20 o'clock, the hour the evening sign-in reminder is tested at.
        atHour(20);
        PlaceItem item = place(48.85f, 2.35f);
        // The country is set after place() has made the item current; the same object is changed,
        // so the app sees FR.
        item.country = "FR";
        fetchAs(item, (forecast, now) -> {
            // Twelve dry hours from now leave the rain notices nothing to post, so the chain
            // reaches the sign-in reminder.
            for (ForecastHourlyData hour : forecast.hourly.list.subList(now, now + 12)) hour.weather_code.value = "clear";
        });
        NotificationTask.INSTANCE.start();
        waitForNotification(999116);
        View views = shadowOf(manager).getNotification(999116).contentView.apply(context, null);
        assertEquals(context.getString(R.string.sign_guide_late),
                ((TextView) views.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void rainStoppingWithinTheSetHoursPostsTheChangeNotification() throws Exception {
        // Raining now and dry from the next hour on, so no rain notice comes first.
        fetchAs(place(40.7f, -74f), (forecast, now) -> {
            forecast.currently.weather_code.value = "rain";
            List<ForecastHourlyData> list = forecast.hourly.list;
            list.get(now).weather_code.value = "rain";
            // Every hour after the current one is dry, so the change from rain to dry falls within
            // any span of hours counted from now.
            for (ForecastHourlyData hour : list.subList(now + 1, list.size())) hour.weather_code.value = "clear";
        });
        NotificationTask.INSTANCE.start();
        waitForNotification(999113);
        View views = shadowOf(manager).getNotification(999113).contentView.apply(context, null);
        assertEquals(context.getString(R.string.notice_txt_out2),
                ((TextView) views.findViewById(R.id.hint)).getText().toString());
        Activity screen = open(shadowOf(manager).getNotification(999113).fullScreenIntent);
        assertEquals(context.getString(R.string.notice_txt_out2), text(screen, R.id.hint));
    }

    @Test
    public void theChainPostsNothingWhileTheAppIsInTheForeground() throws Exception {
        rainyPlace();
        // The app counts as in the foreground, so the chain started below must post nothing even
        // though the place is set up for rain.
        ActivityTracker.foregroundNotified = true;
        NotificationTask.INSTANCE.start();
        // There is no notification to wait for, so a fixed half second and an idle give the chain
        // time to post if it were going to.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(999114));
    }

    /** The daily reminder in the given style, fired by the loop at the current minute. */
    private Notification reminder(int style) throws Exception {
        PlaceItem item = place(48.85f, 2.35f);
        fetch(item);
        Calendar now = Calendar.getInstance();
        // The slot is hour and minute joined by a comma with no zero padding, as the app's saved
        // clock format uses: at 10:07 it is "10,7". The second entry at 18,0 stays unfired.
        String slot = now.get(Calendar.HOUR_OF_DAY) + "," + now.get(Calendar.MINUTE);
        AppConfig.getInstance().putString2("SAVE_ALARM_CLOCK",
                "[{\"time\":\"" + slot + "\",\"isSHow\":false},{\"time\":\"18,0\",\"isSHow\":false}]");
        AppConfig.getInstance().putInt2("key_remind_type", style);
        // A fresh update time keeps the check from starting a forecast refresh alongside the
        // reminder.
        AppConfig.getInstance().putLong2("key_last_update_time", System.currentTimeMillis());
        WeatherAlertManager.getInstance().performCheck();
        waitForNotification(999115);
        return shadowOf(manager).getNotification(999115);
    }

    @Test
    public void theDailyReminderFiresAtItsMinuteAndOpensItsFullScreenCard() throws Exception {
        // Style 1 is the full-screen style, as the settings test stores it; its card is a separate
        // activity.
        Activity card = open(reminder(1).fullScreenIntent);
        assertEquals("com.syvitia.android.weather.notification.fullintent.NotificationRemindActivity",
                card.getClass().getName());
        assertEquals("Testville", text(card, R.id.locName));
    }

    @Test
    public void thePopupStyleReminderOpensTheHalfSheetWithThePlacesWeather() throws Exception {
        Activity sheet = open(reminder(0).fullScreenIntent);
        assertEquals("Testville", text(sheet, R.id.city));
        // The rain chance text ends in a percent sign.
        assertTrue(text(sheet, R.id.rainPercent).endsWith("%"));
    }

    /** Types a value into a time picker's field on the screen, as a user does, and leaves it. */
    private static void pick(View screen, int picker, int value) {
        // The picker's first child is the editable number field; setting text alone does not
        // change the value, and losing focus commits it.
        EditText field = (EditText) ((ViewGroup) screen.findViewById(picker)).getChildAt(0);
        field.requestFocus();
        field.setText(String.valueOf(value));
        field.clearFocus();
    }

    /** The current minute, once it has half a minute left for the steps that need it. */
    private static int minuteWithTimeLeft() throws InterruptedException {
        // Waits until at most 30 seconds of the minute have passed, so the minute read here is
        // still current when the steps after it run.
        while (Calendar.getInstance().get(Calendar.SECOND) > 30) {
            Thread.sleep(500);
        }
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /** The loop's check, with the app in the background, and whether it posted the daily reminder. */
    private Notification reminderAt(int hour) throws Exception {
        atHour(hour);
        // Reset here because the settings screen built in the caller may have set the foreground
        // flag.
        ActivityTracker.foregroundNotified = false;
        // Cancelling makes a null result mean this check posted nothing.
        manager.cancel(999115);
        WeatherAlertManager.getInstance().performCheck();
        waitForNotification(999115);
        return shadowOf(manager).getNotification(999115);
    }

    @Test
    public void theLoopFiresTheRemindersAtTheTimesTheReminderScreenShowsAndSets() throws Exception {
        fetch(place(48.85f, 2.35f));
        // Style 2 is used here; its notification has no full-screen intent, as the tick test below
        // asserts.
        AppConfig.getInstance().putInt2("key_remind_type", 2);
        AppConfig.getInstance().putLong2("key_last_update_time", System.currentTimeMillis());
        // The morning time the app picked for itself (at random) falls now: the screen shows it, the loop fires it.
        int minute = minuteWithTimeLeft();
        // Sets the morning time to 8 at the current minute, so the check run at hour 8 falls on
        // it.
        ConfigMng.setKeySettingRemindTimeMorning(8, minute);
        View times = Robolectric.buildActivity(RemindSettingActivity.class).setup().get().findViewById(R.id.remindSetView);
        assertEquals(View.VISIBLE, times.getVisibility());
        // The screen pads the minute to two digits: minute 5 reads 8:05.
        assertEquals(String.format("8:%02d", minute), text(times, R.id.morningRemindTime));
        // atHour moves the clock to 8 within the same minute, which is the stored morning time.
        assertNotNull(reminderAt(8));

        // The user sets the morning reminder to 9 and the evening one to 19 o'clock, at this minute.
        minute = minuteWithTimeLeft();
        // Each picker stores its value as its field loses focus, so the new morning and evening
        // times are saved before the checks run.
        pick(times, R.id.hourPicker, 9);
        pick(times, R.id.minutePicker, minute);
        pick(times, R.id.hourPickerNight, 19);
        pick(times, R.id.minutePickerNight, minute);
        assertNotNull(reminderAt(9));
        assertNotNull(reminderAt(19));
    }

    @Test
    public void theLoopsTickPostsTheDailyReminderInEachStyleLongAfterTheLaunch() throws Exception {
        fetch(place(48.85f, 2.35f));
        // The app started a minute ago: past its first seconds, only its loaded configuration lets
        // the reminder in.
        LaunchTracker.startTime = System.currentTimeMillis() - 60_000;
        for (int style : new int[]{1, 0, 2}) {
            Calendar now = Calendar.getInstance();
            String slot = now.get(Calendar.HOUR_OF_DAY) + "," + now.get(Calendar.MINUTE);
            // Adding a minute through Calendar carries into the hour: at 10:59 the next slot is
            // 11,0.
            now.add(Calendar.MINUTE, 1);
            String next = now.get(Calendar.HOUR_OF_DAY) + "," + now.get(Calendar.MINUTE);
            AppConfig.getInstance().putString2("SAVE_ALARM_CLOCK",
                    "[{\"time\":\"" + slot + "\",\"isSHow\":false},{\"time\":\"" + next + "\",\"isSHow\":false}]");
            AppConfig.getInstance().putInt2("key_remind_type", style);
            // In the last round a forecast refresh falls due in the reminder's minute too.
            AppConfig.getInstance().putLong2("key_last_update_time", style == 2 ? 0 : System.currentTimeMillis());
            // Each round cancels the previous post so the wait sees only this round's
            // notification.
            manager.cancel(999115);
            context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
            waitForNotification(999115);
            Notification posted = shadowOf(manager).getNotification(999115);
            assertNotNull("style " + style, posted);
            // Only style 2 posts with no full-screen intent; styles 1 and 0 carry one.
            assertEquals(style == 2, posted.fullScreenIntent == null);
        }
    }

    @Test
    public void theResidentNotificationShowsTheCurrentTemperature() throws Exception {
        PlaceItem item = place(48.85f, 2.35f);
        fetch(item);
        refreshResident(views -> {
            String temp = ((TextView) views.findViewById(R.id.currTemp)).getText().toString();
            // The stored current temperature, cut to an integer: 18.7 is read as 18, and the shown
            // text must start with "18".
            Object celsius = WeatherCore.getInstance().getWeatherModule().getCurrWeatherLocal(item).temp.value;
            return temp.startsWith(String.valueOf(((Number) celsius).intValue()));
        });
    }

    @Test
    public void theCappedNoticeKeepsQuietInQuietHoursAndOnceItsDailyCountIsReached() throws Exception {
        // At 23 o'clock, inside the quiet hours, the notice must not be sent even with snow in
        // every hour and no earlier send.
        atHour(23);
        PlaceItem item = place(48.85f, 2.35f);
        ForecastRs forecast = fetch(item);
        for (ForecastHourlyData hour : forecast.hourly.list) hour.weather_code.value = "snow";
        ActiveWeatherNotifier notifier = new ActiveWeatherNotifier();
        LunarCalendar.putLastTime(NotificationType.WEATHER_ACTIVE, false, 0);
        assertFalse(notifier.sendIfNeeded(item, forecast));

        atHour(10);
        // The daily cap comes from the app's initialised config as a string.
        int cap = Integer.parseInt(AppInitializer.weatherTipsTimes);
        // The last send is set to 361 minutes ago, just over six hours, so between the next two
        // calls only the count differs.
        LunarCalendar.putLastTime(NotificationType.WEATHER_ACTIVE, false, System.currentTimeMillis() - 361 * 60_000L);
        LunarCalendar.putCount(NotificationType.WEATHER_ACTIVE, false, cap);
        // At the cap nothing is sent; one below it, the same call sends.
        assertFalse(notifier.sendIfNeeded(item, forecast));
        LunarCalendar.putCount(NotificationType.WEATHER_ACTIVE, false, cap - 1);
        assertTrue(notifier.sendIfNeeded(item, forecast));
        waitForNotification(999117);
        Notification posted = shadowOf(manager).getNotification(999117);
        // The notification and its full-screen screen show the same content text.
        assertEquals(text(posted.contentView.apply(context, null), R.id.tv_content), text(open(posted.fullScreenIntent), R.id.tv_content));
    }

    @Test
    public void windOverTheLimitTodayPostsTheStrongWindNoticeAndNoneBelowIt() throws Exception {
        PlaceItem item = place(48.85f, 2.35f);
        ForecastRs forecast = fetch(item);
        WindWarningNotifier notifier = new WindWarningNotifier();
        windAll(forecast, 15.0);
        // 15 m/s in every hour is below the strong-wind limit; 22 m/s is above it.
        assertFalse(notifier.sendIfNeeded(item, forecast));
        windAll(forecast, 22.0);
        assertTrue(notifier.sendIfNeeded(item, forecast));
        waitForNotification(999119);

        View views = shadowOf(manager).getNotification(999119).contentView.apply(context, null);
        assertEquals(context.getString(R.string.notify_wind_title2), text(views, R.id.title));
        // The content is the wind message formatted with the place's name.
        assertEquals(context.getString(R.string.notify_wind_txt2, "Testville"), text(views, R.id.content));
    }

    /** Gives every hour of the forecast the wind speed, in m/s (15 m/s is 54 km/h, 22 m/s is 79 km/h). */
    private static void windAll(ForecastRs forecast, double metresPerSecond) {
        for (ForecastHourlyData hour : forecast.hourly.list) {
            hour.wind_speed.value = metresPerSecond;
            hour.wind_speed.units = "m/s";
        }
    }

    @Test
    public void aPushedQuakeNearThePlacePostsItsNoticeOnce() throws Exception {
        place(35.7f, 139.7f);
        // What a quake push leaves for the place (the first commit has no receiver that stores it).
        MMKV prefs = WeatherCore.getInstance().getWeatherModule().prefs;
        // Each pushed quake has an id, a distance in km as text, a city, a magnitude and a title.
        prefs.putString("key_earth_push_data", "[{\"id\":\"q1\",\"distance\":\"12.345\",\"city\":\"Chiba\",\"mag\":5.2,\"title\":\"M 5.2\"}]");
        // The already-pushed list is kept under a key whose suffix depends on whether the config
        // has loaded; emptying the one in use lets quake q1 count as new.
        prefs.putString("key_earth_aready_push_data_" + (AppInitializer.configLoaded ? "1" : "2"), "[]");
        EarthQuakeNotification notifier = new EarthQuakeNotification();
        // The quake notifier reads the pushed data from storage, so it is given no place or
        // forecast.
        assertTrue(notifier.sendIfNeeded(null, null));
        waitForNotification(999121);

        View views = shadowOf(manager).getNotification(999121).contentView.apply(context, null);
        // The distance is shown to one decimal, so 12.345 appears as 12.3km.
        assertEquals(context.getString(R.string.push_quake, "Chiba", String.format("%.1fkm", 12.345), "5.2"), text(views, R.id.tv_content));
        // The second call finds q1 already pushed and sends nothing.
        assertFalse(notifier.sendIfNeeded(null, null));
    }

    @Test
    public void heavyRainTomorrowPostsTheEveningWarningOnceADay() throws Exception {
        atHour(20);
        PlaceItem item = place(48.85f, 2.35f);
        ForecastRs forecast = fetch(item);
        for (ForecastDailyData day : forecast.daily.list) {
            day.qpf = new ClimacellBaseItemInfo();
            // 120 in every day's precipitation field, so tomorrow's total is over the heavy-rain
            // limit.
            day.qpf.value = 120.0;
        }
        BigRainNotifier notifier = new BigRainNotifier();
        assertTrue(notifier.sendIfNeeded(item, forecast));
        waitForNotification(999120);

        View views = shadowOf(manager).getNotification(999120).contentView.apply(context, null);
        assertEquals(context.getString(R.string.notify_water_title2), text(views, R.id.title));
        assertEquals(context.getString(R.string.notify_water_txt4, "Testville"), text(views, R.id.content));
        // The second call on the same day sends nothing.
        assertFalse(notifier.sendIfNeeded(item, forecast));
    }

    @Test
    public void theDeveloperDialogsFireTheReminderAndSetTheLoopsExitTime() throws Exception {
        fetch(place(48.85f, 2.35f));
        FragmentManager fragments = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        new NotificationTestDialog(true).showDialog(fragments);
        // Idling lets the fragment transaction run so the dialog's view exists before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        fragments.findFragmentByTag("NotificationTestDialog").requireView().findViewById(R.id.tv_remind).performClick();
        waitForNotification(999115);
        assertNotNull(shadowOf(manager).getNotification(999115));

        new ParamTestDialog().showDialog(fragments);
        shadowOf(Looper.getMainLooper()).idle();
        View params = fragments.findFragmentByTag("ParamTestDialog").requireView();
        ((EditText) params.findViewById(R.id.et_exit_time)).setText("5");
        params.findViewById(R.id.bt_exit_time_position).performClick();
        // remove both checks the stored value and clears it, so the shared params map carries no
        // exit time into later tests.
        assertEquals(Integer.valueOf(5), ParamTestDialog.params.remove("exit_time"));
    }

    @Test
    public void aStormNearThePlacePostsTheHurricaneNotification() throws Exception {
        // The stand-in's storms come and go with its clock: set it to a moment with storms out
        // (Hugo east of Florida, Silas off Mexico's west coast). The notifier compares no storm
        // time with the app's clock, which stays at this test's 10 o'clock.
        server.setClock(Clock.fixed(Instant.parse("2026-09-10T12:00:00Z"), ZoneOffset.UTC));
        // A one-element array holds the loaded list for the callback; an error leaves it null.
        List<StormListItem>[] storms = new List[1];
        StormListLoader.loadStormList(new RequestCallback<List<StormListItem>>() {
            @Override public void onSuccess(List<StormListItem> data) { storms[0] = data; }
            @Override public void onError(int code) { }
        }, true);
        for (int i = 0; i < 100 && storms[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StormListItem storm = storms[0].get(0);
        // Putting the place at the first storm's own position gives the closest distance the
        // notifier can see.
        PlaceItem item = place((float) storm.getLat(), (float) storm.getLon());
        // The callback reporting whether the notice was shown is ignored; the wait below checks
        // the post itself.
        new HurricaneNotification().run(item, fetch(item), shown -> { });
        waitForNotification(999122);

        View views = shadowOf(manager).getNotification(999122).contentView.apply(context, null);
        // The title is the storm's name followed by its type in parentheses.
        assertEquals(storm.getName() + "(" + storm.getType() + ")", text(views, R.id.tv_title));
        assertEquals(context.getString(R.string.wind_close2), text(views, R.id.tv_content));
    }

    @Test
    public void aUsPlaceGetsTheNewsPushWithTheFetchedNewsAndItsTapOpensIt() throws Exception {
        PlaceItem item = place(40.7f, -74f);
        // News pushed by earlier tests' chains in this process count as shown: start from an empty store.
        offMain(() -> NewsModule.INSTANCE.database().deleteOutNews(Long.MAX_VALUE));
        // Zeroing the last update, the last push and today's push count lets this push through
        // whatever earlier tests did.
        ConfigMngKt.INSTANCE.setNotificationNewsUpdateLastTimes(0);
        ConfigMngKt.INSTANCE.setNotificationNewsPushLastTimes(0);
        ConfigMngKt.INSTANCE.setNotificationNewsTodayPushTimes(0);
        // The clock the app synced with earlier tests' backends is not this test's.
        TimeSyncInterceptor.INSTANCE.synced = false;
        TimeSyncInterceptor.INSTANCE.bestRtt = Long.MAX_VALUE;
        Boolean[] shown = new Boolean[1];
        new WeatherNewsNotification().showPendingNotification(item, result -> shown[0] = result);
        // Waits up to 200 rounds of about 30 ms for the callback's result.
        for (int i = 0; i < 200 && shown[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals(Boolean.TRUE, shown[0]);

        // The news notification is picked by its channel id, since its notification id is not
        // fixed here.
        Notification posted = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "notification_weather_news_notification_msg_id".equals(n.getChannelId()))
                .findFirst().orElseThrow(AssertionError::new);
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("enter_app_from_news_notification", tap.getStringExtra("enter_app_from_type"));
        News[] news = new News[1];
        // The database is read off the main thread, using the news id the tap intent carries.
        offMain(() -> news[0] = NewsModule.INSTANCE.database().getNewsByNewsId(tap.getLongExtra("newsId", 0)));
        assertEquals(news[0].getTitle(), text(posted.contentView.apply(context, null), R.id.tv_title));
        // Posting the push marks the stored item as shown once.
        assertEquals(1, news[0].getPushShown());

        // The app opens on that news item.
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(news[0].getNewsId(), detail.getLongExtra("news_id", 0));

        // Its full-screen screen hands the same item on to the app.
        Activity screen = open(posted.fullScreenIntent);
        screen.findViewById(R.id.cv_root).performClick();
        assertEquals(news[0].getNewsId(), shadowOf(screen).getNextStartedActivity().getLongExtra("newsId", 0));
    }

    /** Room refuses the main thread. */
    private static void offMain(Runnable work) throws InterruptedException {
        // join blocks until the worker ends, so the caller sees its results right after.
        Thread worker = new Thread(work);
        worker.start();
        worker.join();
    }
}
