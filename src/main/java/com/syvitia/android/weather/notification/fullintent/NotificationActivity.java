/*
 * Shows a full-screen weather reminder for the current place, using cached data from the
 * AppComponent managers, and can appear over the lock screen. The "is_today" extra selects today's
 * or tomorrow's forecast. onCreate fills the views once. If there is no place, or fewer than two
 * forecast days, it logs an event and finishes. Every tap goes through onClick, then
 * dismissKeyguardAndHandle, then handleAction, so MainActivity is opened only after the keyguard
 * is out of the way. The handler and keyguardPoller are shared state: onResume starts the poller
 * while the device is locked, and onDestroy and each click cancel it.
 */
package com.syvitia.android.weather.notification.fullintent;

import date.DateFormatter;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.n_2;
import com.syvitia.android.weather.ui.main2.MainActivity;
import com.syvitia.android.weather.ui.widget.CommonWeatherBg;
import com.syvitia.android.weather.utils.ScreenUtils;
import com.syvitia.weather.core.module.model.PlaceItem;
import com.syvitia.weather.core.module.weather.model.ForecastRs;
import com.syvitia.weather.core.module.weather.model.resp.CurrWeatherRs;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyData;
import com.syvitia.weather.core.module.weather.model.resp.ForecastDailyItemInfo;
import com.weather.forecast.channel.local.R;

import analytics.EventReporter;

import app.component.AppComponent;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import com.syvitia.weather.core.module.system.ConfigMng;

import task.TaskRunner;

import app.weather.WeatherUtils;

import popup.PopupDelayCallback;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView titleView;
    public TextView descView;
    public ImageView weatherIcon;
    public TextView locationName;
    public TextView tempCompare;
    public TextView currentTemp;
    public TextView highTemp;
    public TextView lowTemp;
    public TextView statusText;
    public TextView rainPercent;
    public ImageView rainIcon;
    public ViewGroup tempRangeLayout;
    public ViewGroup rainLayout;
    public CommonWeatherBg weatherBg;
    public TextView hintDescView, hintView;
    /**
     * Main-thread handler used only to post and remove keyguardPoller.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These window flags are set before super.onCreate. SDK_INT > 29 means API 30 and up get
        // only a translucent status bar. API 23 to 29 lay out under the system bars with a
        // transparent status bar. Older versions add translucent-status and wallpaper flags.
        if (Build.VERSION.SDK_INT > 29) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        // Lets the window show over the keyguard, so the reminder can appear while the device is
        // locked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        super.onCreate(savedInstanceState);

        // Any Throwable from setting this status bar colour is swallowed, so a failure here does
        // not stop onCreate.
        try {
            Window window = getWindow();
            getWindow().setStatusBarColor(getResources().getColor(R.color.text_color_t7_no_dark_theme));
        } catch (Throwable e) {

        }

        setContentView(R.layout.activity_notification_remind);

        View contentView = findViewById(R.id.contentView);
        // The window flags let content draw under the bars, so the content is padded by the status
        // bar height at the top and the navigation bar height at the bottom.
        contentView.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, ScreenUtils.getNavigationBarHeight(this));
        weatherBg = findViewById(R.id.commonWeatherBg);
        Calendar nowTime = Calendar.getInstance();
        nowTime.setTimeZone(TimeZone.getDefault());
        titleView = findViewById(R.id.title);
        descView = findViewById(R.id.desc);
        weatherIcon = findViewById(R.id.weatherIcon);
        locationName = findViewById(R.id.locName);
        tempCompare = findViewById(R.id.tempCompare);
        currentTemp = findViewById(R.id.currTemp);
        tempRangeLayout = findViewById(R.id.tempRangeLayout);
        statusText = findViewById(R.id.status);
        highTemp = findViewById(R.id.highTemp);
        lowTemp = findViewById(R.id.lowTemp);
        rainLayout = findViewById(R.id.rainLayout);
        rainIcon = findViewById(R.id.rainIcon);
        rainPercent = findViewById(R.id.rainPercent);
        hintView = findViewById(R.id.hint);
        hintDescView = findViewById(R.id.hintDesc);
        TextView btnSet = findViewById(R.id.btnOk);
        // These three views always get click handling. weatherIcon, currTemp and rainLayout get
        // listeners further down, and only when forecast data was found.
        findViewById(R.id.btnOk).setOnClickListener(this);
        findViewById(R.id.fl_set).setOnClickListener(this);
        findViewById(R.id.fl_close).setOnClickListener(this);
        // A missing extra defaults to false, which selects tomorrow (index 1).
        boolean isToday = getIntent().getBooleanExtra("is_today", false);

        {
            PlaceItem placeItem = AppComponent.getInstance().getPlaceManager().getCurrentPlace();
            if (placeItem == null) {
                EventReporter.INSTANCE.onEvent("pop_up_not_display");
                // finish() does not leave onCreate, so the delayed PopupDelayCallback at the end
                // is still scheduled.
                finish();
            } else {
                ForecastRs forecastRs = AppComponent.getInstance().getWeatherManager().getForecast(placeItem.geoPoint.x, placeItem.geoPoint.y);
                // Index 0 (today) and index 1 (tomorrow) must both exist. For example, a list of
                // size 1 falls to the else branch, which logs "pop_up_not_display" and finishes.
                if (forecastRs != null && forecastRs.daily != null && forecastRs.daily.list != null && forecastRs.daily.list.size() > 1) {
                    List<ForecastDailyData> forecastDailyDataList = forecastRs.daily.list;
                    EventReporter.INSTANCE.onEvent("time_display_success");
                    ForecastDailyData forecastDailyData;
                    if (isToday) {
                        forecastDailyData = forecastDailyDataList.get(0);
                    } else {
                        forecastDailyData = forecastDailyDataList.get(1);
                    }
                    locationName.setText(placeItem.city);
                    String time = null;
                    // The hour picks which reminder time setting to append. Hours 6 to 17 use the
                    // morning setting and 18 to 21 the night setting. Any other hour, such as 23,
                    // leaves time null, so the description shows only the date followed by two
                    // spaces.
                    int timeType = DateFormatter.getHourOfDay(System.currentTimeMillis());
                    if (timeType >= 6 && timeType <= 17) {
                        time = ConfigMng.getKeySettingRemindTimeMorning();
                    } else if (timeType >= 18 && timeType <= 21) {
                        time = ConfigMng.getKeySettingRemindTimeNight();
                    }

                    if (isToday) {
                        titleView.setText(getString(R.string.we_txt_today));
                        // DateFormatter.now() is divided by 1000 before formatting. The tomorrow
                        // branch adds 24*60*60 = 86400 to that value, one day later.
                        descView.setText(String.format("%s  %s", DateFormatter.formatDate(DateFormatter.now() / 1000), time != null ? formatTimeText(time) : ""));
                    } else {
                        titleView.setText(getString(R.string.we_txt_tomorrow));
                        descView.setText(String.format("%s  %s", DateFormatter.formatDate(DateFormatter.now() / 1000 + 24 * 60 * 60), time != null ? formatTimeText(time) : ""));
                    }
                    descView.setVisibility(View.VISIBLE);
                    hintDescView.setVisibility(View.GONE);
                    hintView.setVisibility(View.GONE);
                    rainLayout.setVisibility(View.VISIBLE);
                    tempRangeLayout.setVisibility(View.VISIBLE);
                    currentTemp.setVisibility(View.VISIBLE);
                    CurrWeatherRs currWeatherRs = AppComponent.getInstance().getWeatherManager().getCurrentWeather(placeItem.geoPoint.x, placeItem.geoPoint.y);
                    // Current temperature as a double, or 0 when the reading or any link to it is
                    // null. Zero therefore counts as no reading, and the raise step below skips
                    // it.
                    double max = currWeatherRs != null && currWeatherRs.temp != null && currWeatherRs.temp.value != null ? ((Number) currWeatherRs.temp.value).doubleValue() : 0;
                    // The chosen day's temp list needs at least two entries. Entry 1's max is
                    // shown as both the current and the high temperature; entry 0's min is shown
                    // as the low. These lines sit outside the try, so fewer entries throw out of
                    // onCreate.
                    ForecastDailyItemInfo todayForecastInfo = forecastDailyData.temp.get(0);
                    ForecastDailyItemInfo tomorrowForecastInfo = forecastDailyData.temp.get(1);
                    // Raise today's forecast maximum to the current temperature if that is higher
                    if (isToday && max != 0) {
                        // For example, a forecast max of 25 with a current reading of 27 becomes
                        // 27. That value then feeds the comparison, currentTemp and highTemp.
                        if (((Number) tomorrowForecastInfo.max.value).doubleValue() < max) {
                            tomorrowForecastInfo.max.value = max;
                        }
                    }
                    // Any exception from casts, parsing or list access in the comparison is
                    // swallowed. tempCompare keeps whatever text and visibility it had, and the
                    // rest of the screen is still filled.
                    try {
                        if (isToday) {
                            ForecastDailyData todayFoecastdailyData = AppComponent.getInstance().getWeatherManager().getYesterdayWeather(placeItem.geoPoint.x, placeItem.geoPoint.y);
                            // The comparison is shown only when the stored day was observed
                            // yesterday. Otherwise it is hidden.
                            if (todayFoecastdailyData != null && todayFoecastdailyData.observation_time != null && android.text.format.DateUtils.isToday(DateFormatter.parseMillis(todayFoecastdailyData.observation_time.value) + android.text.format.DateUtils.DAY_IN_MILLIS)) {
                                // Only the integer parts are compared, and formatTempDiff always
                                // gets the larger value first. For example, 25.8 against 25.1
                                // truncates to 25 and 25, giving the "same" text. 26.0 against
                                // 24.9 gives "higher" with formatTempDiff(26.0, 24.9).
                                double hight = ((Number) tomorrowForecastInfo.max.value).doubleValue();
                                double low = ((Number) todayFoecastdailyData.temp.get(1).max.value).doubleValue();
                                if ((int) hight > (int) low) {
                                    tempCompare.setText(getString(R.string.notice_txt_higher, WeatherUtils.INSTANCE.formatTempDiff(hight, low)));
                                } else if ((int) hight < (int) low) {
                                    tempCompare.setText(getString(R.string.notice_txt_lower, WeatherUtils.INSTANCE.formatTempDiff(low, hight)));
                                } else {
                                    tempCompare.setText(getString(R.string.notice_txt_same));
                                }
                                tempCompare.setVisibility(View.VISIBLE);
                            } else {
                                tempCompare.setVisibility(View.GONE);
                            }
                        } else {
                            // Tomorrow case: compares tomorrow's entry 1 max with entry 1 max of
                            // day 0 from a fresh getForecast call. If that lookup throws, the
                            // value stays null and the comparison is hidden.
                            tempCompare.setVisibility(View.VISIBLE);
                            ForecastDailyData todayFoecastdailyData = null;
                            try {
                                List<ForecastDailyData> listForecastDailyData = AppComponent.getInstance().getWeatherManager().getForecast(placeItem.geoPoint.x, placeItem.geoPoint.y).daily.list;
                                todayFoecastdailyData = listForecastDailyData.get(0);
                            } catch (Exception e) {

                            }
                            // The comparison is shown only when the day-0 record exists and n_2.E
                            // returns false for its temp list.
                            if (todayFoecastdailyData != null && !n_2.E(todayFoecastdailyData.temp)) {
                                tempCompare.setVisibility(View.VISIBLE);
                                double temp = ((Number) tomorrowForecastInfo.max.value).doubleValue();
                                double hight = ((Number) todayFoecastdailyData.temp.get(1).max.value).doubleValue();
                                if ((int) temp > (int) hight) {
                                    tempCompare.setText(getString(R.string.notice_txt_higher1, WeatherUtils.INSTANCE.formatTempDiff(temp, hight)));
                                } else if ((int) temp < (int) hight) {
                                    tempCompare.setText(getString(R.string.notice_txt_lower1, WeatherUtils.INSTANCE.formatTempDiff(hight, temp)));
                                } else {
                                    tempCompare.setText(getString(R.string.notice_txt_same1));
                                }
                            } else {
                                tempCompare.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {

                    }

                    // weather_code's value is cast to String for the icon and the description,
                    // while the background receives it uncast.
                    weatherIcon.setImageResource(WeatherUtils.getSvgIconRes((String) forecastDailyData.weather_code.value, false));
                    currentTemp.setText(WeatherUtils.formatTemperatureText(((Number) tomorrowForecastInfo.max.value).doubleValue()));
                    highTemp.setText(WeatherUtils.formatTemperatureText(((Number) tomorrowForecastInfo.max.value).doubleValue()));
                    lowTemp.setText(String.format(" / %s", WeatherUtils.formatTemperatureText(((Number) todayForecastInfo.min.value).doubleValue())));
                    statusText.setText(WeatherUtils.getWeatherDescription(this, (String) forecastDailyData.weather_code.value, 0));
                    // Produces text of the form "<rate label>:<value>%". The droplet icon below is
                    // picked from the same probability.
                    rainPercent.setText(String.format("%s:%s", getString(R.string.notice_txt_rate), WeatherUtils.formatIntValue(forecastDailyData.precipitation_probability) + "%"));
                    rainIcon.setImageResource(WeatherUtils.INSTANCE.getWaterDropletRes(forecastDailyData.precipitation_probability));
                    // Taps on the icon, the temperature and the rain row are enabled only on this
                    // data-present path. handleAction opens a different MainActivity section for
                    // each.
                    weatherIcon.setOnClickListener(this);
                    currentTemp.setOnClickListener(this);
                    findViewById(R.id.rainLayout).setOnClickListener(this);
                    weatherBg.setWeatherCode(forecastDailyData.weather_code.value);
                } else {
                    EventReporter.INSTANCE.onEvent("pop_up_not_display");
                    finish();
                }
            }
        }

        // Runs PopupDelayCallback with this activity and 0 one second after onCreate, whether or
        // not the activity is finishing. The half-screen activity passes 1.
        TaskRunner.delay(1000).continueWith(new PopupDelayCallback(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes any pending poll so it cannot repost itself after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(keyguardPoller);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager != null) {
            // Starts polling one second later only while locked. Repeated resumes can post it more
            // than once, but the first run removes every pending copy.
            if (keyguardManager.isKeyguardLocked()) {
                handler.postDelayed(keyguardPoller, 1000);
            }
        }
    }

    // Polls every second until the keyguard is no longer locked
    private class KeyguardPollTask implements Runnable {
        @Override
        public final void run() {
            // Removing first collapses duplicate posts, so only one chain stays alive. A locked
            // keyguard reposts after 1000 ms. Once it is unlocked no repost happens and the chain
            // ends.
            handler.removeCallbacks(keyguardPoller);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null && !keyguardManager.isKeyguardLocked()) {
                if (!isDestroyed()) {
                    if (!isFinishing()) {
                    }
                }
            } else {
                handler.postDelayed(keyguardPoller, 1000);
            }
        }
    }


    /**
     * A single shared instance, so removeCallbacks matches exactly what postDelayed queued.
     */
    public KeyguardPollTask keyguardPoller = new KeyguardPollTask();

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // btnOk and fl_close also log "active_close". Every id, including ones handleAction does
        // not list, goes on to dismissKeyguardAndHandle.
        if (vId == R.id.btnOk || vId == R.id.fl_close) {
            EventReporter.INSTANCE.onEvent("active_close");
            dismissKeyguardAndHandle(vId);
        } else {
            dismissKeyguardAndHandle(vId);
        }
    }

    /**
     * Cancels polling first. A null KeyguardManager drops the click. On API 26+ with a locked
     * keyguard, the action runs only after dismissal succeeds. An error finishes without acting,
     * and a cancel restarts the one-second poll. Below API 26, a restricted keyguard gets dismiss,
     * show-when-locked and screen-on flags, and the action runs at once.
     */
    public final void dismissKeyguardAndHandle(int handledId) {
        handler.removeCallbacks(keyguardPoller);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (keyguardManager.isKeyguardLocked()) {
                keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                    @Override
                    public void onDismissError() {
                        super.onDismissError();
                        finish();
                    }

                    @Override
                    public void onDismissSucceeded() {
                        super.onDismissSucceeded();
                        handleAction(handledId);
                    }

                    @Override
                    public void onDismissCancelled() {
                        super.onDismissCancelled();
                        handler.postDelayed(keyguardPoller, 1000);
                    }
                });
            } else {
                handleAction(handledId);
            }
        } else {
            if (keyguardManager.inKeyguardRestrictedInputMode()) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
            handleAction(handledId);
        }
    }

    /**
     * Each case opens MainActivity with the two "enter_app_from" extras and then finishes. The
     * cases differ only in the intent action and events: hour forecast for the temperature or
     * icon, none for close or OK, remind settings for fl_set, and rain for the rain row. An id not
     * listed does nothing, and the activity stays open.
     */
    public final void handleAction(int handledId) {
        switch (handledId) {
            case R.id.currTemp:
            case R.id.weatherIcon: {
                Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
                intent.setAction("notification_action_hour_forecast");
                intent.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                intent.putExtra("enter_app_from_activity_or_push", true);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.fl_close:
            case R.id.btnOk:
                // Both close and OK log "reminders_close" and "active_more" here, after onClick
                // already logged "active_close", and still open MainActivity.
                EventReporter.INSTANCE.onEvent("reminders_close");
                Intent intent = new Intent(NotificationActivity.this, MainActivity.class);
                intent.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                intent.putExtra("enter_app_from_activity_or_push", true);
                startActivity(intent);
                EventReporter.INSTANCE.onEvent("active_more");
                finish();
                break;
            case R.id.fl_set: {
                Intent intent1 = new Intent(NotificationActivity.this, MainActivity.class);
                intent1.setAction("notification_action_to_remind_set");
                intent1.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                intent1.putExtra("enter_app_from_activity_or_push", true);
                startActivity(intent1);
                finish();
                break;
            }
            case R.id.rainLayout: {
                Intent intent1 = new Intent(NotificationActivity.this, MainActivity.class);
                intent1.setAction("notification_action_rain");
                intent1.putExtra("enter_app_from_type", "enter_app_from_notification_activity");
                intent1.putExtra("enter_app_from_activity_or_push", true);
                startActivity(intent1);
                finish();
                break;
            }
        }
    }

    /**
     * Turns an "hour,minute" string into "hour:mm"; returns "" for any other form.
     */
    public final String formatTimeText(String time) {
        if (TextUtils.isEmpty(time) || time.split(",").length != 2) {
            return "";
        }
        // For example, "7,5" becomes "7:05" and "18,30" becomes "18:30"; the hour is not padded. A
        // part that is not an integer throws NumberFormatException to the caller, and the call in
        // onCreate is not inside a try.
        int hour24 = Integer.parseInt(time.split(",")[0]);
        int minuteDisplay = Integer.parseInt(time.split(",")[1]);
        String displayMinute = minuteDisplay < 10 ? ("0" + minuteDisplay) : (minuteDisplay + "");
        return hour24 + ":" + displayMinute;
    }
}
