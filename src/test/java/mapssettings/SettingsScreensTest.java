/*
 * Drives the app's screens from the main menu by clicking views and following each started
 * activity with started(). It checks settings that persist in AppConfig, the restart on a language
 * change, and the about, feedback, rating, update, permission, sign-in and alert screens, plus the
 * web view client's link handling. The backend server comes from ScreensTestBase. Tests that
 * change its answers through a system property or by stopping it put it back in a finally block,
 * so later tests in the class meet the usual server.
 */
package mapssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.syvitia.android.weather.ui.alarm.WeatherAlarmActivity;
import com.syvitia.android.weather.ui.alarm.WeatherAlarmDetailActivity;
import com.syvitia.android.weather.ui.feedback.FeedbackSettingActivity;
import com.syvitia.android.weather.ui.main.FeedbackActivity;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.setting.AboutActivity;
import com.syvitia.android.weather.ui.setting.LanguageSettingActivity;
import com.syvitia.android.weather.ui.setting.PermissionManagerActivityNew;
import com.syvitia.android.weather.ui.setting.RemindSettingActivity;
import com.syvitia.android.weather.ui.setting.SettingActivity;
import com.syvitia.android.weather.ui.setting.UpdateActivity;
import com.syvitia.android.weather.ui.sign.SignActivity;
import com.syvitia.android.weather.ui.weatherview.ScoreView;
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.weather.forecast.channel.local.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config2.AppConfig;
import backend.BackendServer;
import app.update.InAppUpdateHelper;
import app.update.ScoreDialog;
import app.weather.WeatherUtils;
import app.webview.WebViewUrlClient;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SettingsScreensTest extends ScreensTestBase {

    /** The main screen with its menu; a tap on a menu row. */
    private static MainActivity tapMenu(int row) {
        // Each call builds a fresh, fully set-up main screen, so no state from an earlier tap
        // carries over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(row).performClick();
        return main;
    }

    @Test
    public void settingsChangeTheUnitsShownAndTheReminders() {
        tapMenu(R.id.ll_setting);
        SettingActivity settings = started(SettingActivity.class);
        settings.findViewById(R.id.llSetTemp).performClick();
        AlertDialog units = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the unit list picks Fahrenheit, as the check shows: 20 °C formats as 20 × 9/5 +
        // 32 = 68 degrees.
        units.getListView().performItemClick(null, 1, 1);
        assertEquals("68\u2109", WeatherUtils.formatTemperatureText(20.0));

        settings.findViewById(R.id.llSetNotice).performClick();
        RemindSettingActivity reminders = started(RemindSettingActivity.class);
        SwitchCompat badWeather = reminders.findViewById(R.id.weatherBadRemind);
        // The bad-weather reminder starts on; one click turns it off. The read below passes true
        // as its default, so getting false proves the value was written.
        assertTrue(badWeather.isChecked());
        badWeather.performClick();
        assertFalse(AppConfig.getInstance().getBoolean("key_is_alarm_weather_bad", true));

        // The reminder-style picker stores the full-screen style and the screen names it.
        reminders.findViewById(R.id.noticeWayLayout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(reminders.getString(R.string.notice_txt_bar), ((TextView) picker.findViewById(R.id.tv_force)).getText().toString());
        // Choosing the full-screen row alone stores nothing; the confirm button writes the style,
        // here 1, and updates the screen's label.
        picker.findViewById(R.id.ll_force).performClick();
        picker.findViewById(R.id.btnConfirm).performClick();
        assertEquals(1, AppConfig.getInstance().getInt("key_remind_type", 0));
        assertEquals(reminders.getString(R.string.notice_txt_bar), reminders.noticeWayText.getText().toString());
    }

    @Test
    public void aLanguageChangeRestartsTheAppInThatLanguage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each step is a language code, then the main screen's add-city text and the settings
        // title in that language. Ending on English leaves the app in English for the tests after
        // this one.
        String[][] steps = {{"de", "Stadt hinzufügen", "Einstellungen"}, {"fr", "Ajouter une ville", "Paramètres"},
                {"en", "Add city", "Settings"}};
        for (String[] step : steps) {
            settings.findViewById(R.id.llSetLanguage).performClick();
            LanguageSettingActivity screen = started(LanguageSettingActivity.class);
            ListView list = screen.findViewById(R.id.lv_locale);
            // The list row is found by the code's position in the screen's own key array, so the
            // test does not depend on the order languages are listed in.
            int row = java.util.Arrays.asList(screen.languageKeys).indexOf(step[0]);
            list.performItemClick(null, row, row);
            // Leaving the language screen with the back key applies the choice and restarts the
            // main screen, which started() then picks up.
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

            MainActivity main = started(MainActivity.class);
            assertEquals(step[0], AppConfig.getLocaleLanguage());
            assertEquals(step[1], main.getString(R.string.main_btn_add_city));
            main.findViewById(R.id.ll_setting).performClick();
            // The settings screen reopened from the restarted main screen becomes the one the next
            // step starts from.
            settings = started(SettingActivity.class);
            assertEquals(step[2], settings.getTitle().toString());
        }
    }

    @Test
    public void aboutShowsTheVersionAndTheTermsAndPrivacyLinks() {
        tapMenu(R.id.ll_about);
        AboutActivity about = started(AboutActivity.class);
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        Spanned policy = (Spanned) about.policyText.getText();
        // Both the terms link and the privacy link are clickable spans inside the one policy text.
        assertEquals(2, policy.getSpans(0, policy.length(), ClickableSpan.class).length);
    }

    @Test
    public void feedbackNeedsAnEmailAndReachesTheBackend() throws Exception {
        london();
        tapMenu(R.id.ll_feedback);
        FeedbackSettingActivity feedback = started(FeedbackSettingActivity.class);
        feedback.inputEditText.setText("The rain came an hour early.");
        // With text but no email, sending stays disabled.
        assertFalse(feedback.sendButton.isEnabled());

        feedback.emailEditText.setText("user@example.com");
        // The email counts only once its field loses focus, so the focus listener is called by
        // hand after the text is set.
        feedback.emailEditText.getOnFocusChangeListener().onFocusChange(feedback.emailEditText, false);
        assertTrue(feedback.sendButton.isEnabled());
        // The backend's count before sending, so the wait below looks for exactly one new
        // feedback.
        int sent = backend.getFeedbackCount();
        feedback.sendButton.performClick();
        waitFor(() -> backend.getFeedbackCount() == sent + 1);
    }

    @Test
    public void aLowScoreSendsANoteAndAHighScoreOpensTheStore() throws Exception {
        AppCompatActivity home = host();
        ScoreView low = ScoreDialog.show(home).findViewById(R.id.guide_score);
        ((SimpleRatingBar) low.findViewById(R.id.simpleRatingBar)).setRating(2f);
        low.submitButton.performClick();
        started(FeedbackSettingActivity.class);

        ScoreView high = ScoreDialog.show(home).findViewById(R.id.guide_score);
        ((SimpleRatingBar) high.findViewById(R.id.simpleRatingBar)).setRating(5f);
        high.submitButton.performClick();
        // A rating of 5 starts a view intent, the way a store page is opened.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());

        FeedbackActivity note = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("type", 1001).putExtra("SCORE", 2f)).setup().get();
        assertEquals(View.VISIBLE, note.lowScoreLayout.getVisibility());
        note.noteEdit.setText("Too many ads.");
        int sent = backend.getFeedbackCount();
        note.submitButton.performClick();
        waitFor(() -> backend.getFeedbackCount() == sent + 1);
    }

    @Test
    public void theUpdateChecksFindNoUpdate() throws Exception {
        tapMenu(R.id.ll_update);
        String latest = RuntimeEnvironment.getApplication().getString(R.string.update_txt_latest);
        // The menu's update check runs in the background; only the latest-version toast shows that
        // no update was found.
        waitFor(() -> latest.equals(ShadowToast.getTextOfLatestToast()));

        AppCompatActivity home = host();
        // An in-app check from version 0 to 100 that finds nothing must open neither a dialog nor
        // a screen.
        new InAppUpdateHelper(home).checkUpdate(0, 100);
        waitFor(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anUpdateTheBackendOffersShowsWhatIsNew() throws Exception {
        // The backend reads this property and offers build 2. Clearing it in finally keeps later
        // tests on the usual answer even when an assertion fails.
        System.setProperty("backend.latestVersion", "2");
        try {
            tapMenu(R.id.ll_update);
            // The update screen starts only after the background check returns, so the test waits
            // for a pending start before taking it.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            UpdateActivity update = started(UpdateActivity.class);
            assertEquals("Improvements since build 1.", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
        } finally {
            System.clearProperty("backend.latestVersion");
        }
    }

    @Test
    public void aFailedUpdateCheckKeepsTheDotOfTheVersionOfferedBefore() throws Exception {
        // The menu's own check at start finds build 2 and shows the dot.
        System.setProperty("backend.latestVersion", "2");
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View dot = main.findViewById(R.id.updateRedDot);
            waitFor(() -> dot.getVisibility() == View.VISIBLE);
        } finally {
            System.clearProperty("backend.latestVersion");
        }
        // The user's check cannot reach the server.
        int port = backend.getPort();
        backend.stop();
        try {
            main.findViewById(R.id.ll_update).performClick();
            String failed = RuntimeEnvironment.getApplication().getString(R.string.update_txt_failed);
            waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, main.findViewById(R.id.updateRedDot).getVisibility());
        } finally {
            // Resets the stored offered version and restarts the backend, so later tests see
            // neither this test's dot nor a stopped server.
            AppConfig.getInstance().putInt2("key_update_offered_version", 0);
            backend = new BackendServer(port);
            backend.start();
        }
    }

    @Test
    public void thePermissionManagerShowsWhatIsAllowed() {
        tapMenu(R.id.ll_permission);
        PermissionManagerActivityNew screen = started(PermissionManagerActivityNew.class);
        assertEquals(View.VISIBLE, screen.binding.tvNfChoose.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.tvStartNoChoose.getVisibility());
    }

    @Test
    public void theSignScreenShowsTheSevenDays() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_gift).performClick();
        SignActivity sign = started(SignActivity.class);
        // The sign screen counts seven days, with the seventh day's view shown, and one check-in
        // marks one day signed.
        assertEquals(7, sign.totalDays);
        assertEquals(View.VISIBLE, sign.binding.layoutSign7Day.dayView7.getVisibility());
        sign.binding.vCheckin.performClick();
        assertEquals(1, sign.signedDays);
    }

    @Test
    public void theAlarmScreenListsThePlacesAlerts() throws Exception {
        london();
        List<String> expected = new ArrayList<>();
        // Asks the backend directly, with the same coordinates London() made current, for the
        // headlines the screen should list.
        try (InputStream in = new URL(backend.getBaseUrl() + "alert/headlines?lat=51.5074&lon=-0.1278").openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            answer.getAsJsonObject("data").getAsJsonArray("list")
                    .forEach(alert -> expected.add(alert.getAsJsonObject().get("headline_text").getAsString()));
        }
        // With no alerts, the screen shows a single no-alert row, so that text becomes the one
        // expected entry.
        if (expected.isEmpty()) {
            expected.add(RuntimeEnvironment.getApplication().getString(R.string.alert_noalert));
        }
        WeatherAlarmActivity alarms = Robolectric.buildActivity(WeatherAlarmActivity.class).setup().get();
        // Rows appear only after the screen's own request returns.
        waitFor(() -> alarms.alertList.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < alarms.alertList.getChildCount(); i++) {
            shown.add(((TextView) alarms.alertList.getChildAt(i)).getText().toString());
        }
        assertEquals(expected, shown);
    }

    @Test
    public void anAlertRowOpensTheAlertsText() {
        WeatherAlarmActivity alarms = Robolectric.buildActivity(WeatherAlarmActivity.class).setup().get();
        AlertHeadlinesInfo info = new AlertHeadlinesInfo();
        AlertHeadlinesInfo.AlertHeadline alert = new AlertHeadlinesInfo.AlertHeadline();
        alert.headline_text = "Flood Watch: 25 mm of rain expected within 24 hours.";
        info.list.add(alert);
        // Showing a hand-made list skips the backend, so the row's text is known exactly.
        alarms.showAlerts(info);
        alarms.alertList.getChildAt(0).performClick();
        WeatherAlarmDetailActivity detail = started(WeatherAlarmDetailActivity.class);
        TextView text = detail.findViewById(R.id.tv_detail);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(alert.headline_text, text.getText().toString());
    }

    @Test
    public void webPagesStayInTheViewAndStoreLinksGoOut() {
        AppCompatActivity home = host();
        WebView view = new WebView(home);
        WebViewUrlClient client = new WebViewUrlClient(home);
        // An https link loads in the same view, and the client reports the load as handled.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.org/help"));
        assertEquals("https://example.org/help", shadowOf(view).getLastLoadedUrl());
        // A market link is handed to another activity as a data intent rather than loaded in the
        // view.
        client.shouldOverrideUrlLoading(view, "market://details?id=x");
        assertEquals("market://details?id=x", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
