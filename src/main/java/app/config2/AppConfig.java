/*
 * Exposes app-wide settings as static accessors over one key-value store named "WeatherConfig",
 * which is reached through a lazily created singleton. Getters read a key with a fallback default.
 * Several defaults depend on the device: its locale, its 24-hour clock setting, or the country
 * that UserCountry detects. Setters write through putInt2, putString2 and putBoolean2, and a saved
 * value always takes the place of the computed default. Some values are kept as text, such as a
 * JSON list of reminders and comma-joined strings for sign-in days and reminder times.
 */
package app.config2;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.syvitia.weather.core.module.system.model.RemindInfo;
import com.syvitia.weather.core.utils.UserCountry;

import app.util.GsonHolder;
import app.util.LocaleUtils;
import app.util2.MmkvStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.component.AppComponent;

public final class AppConfig extends MmkvStore {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile AppConfig sInstance;

    public AppConfig(Context context) {
        // The store name is fixed and is the only argument passed up, so every instance opens
        // "WeatherConfig".
        super("WeatherConfig");
    }

    public static AppConfig getInstance() {
        if (sInstance == null) {
            synchronized (AppConfig.class) {
                if (sInstance == null) {
                    // The result of AppComponent.getInstance() is dropped; only the static
                    // appContext is read afterwards and passed to the constructor.
                    AppComponent.getInstance();
                    sInstance = new AppConfig(AppComponent.appContext);
                }
            }
        }
        return sInstance;
    }

    public static String getLanguage() {
        // A missing or empty saved value gives "en". Unlike getLocaleLanguage, this never looks at
        // the device locale.
        String language = getInstance().getString("language", "");
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }
        return language;
    }

    /**
     * 获取设置的语言
     */
    public static String getLocaleLanguage() {
        String language = getInstance().getString("language", "");
        if (TextUtils.isEmpty(language)) {
            // 默认语言
            Locale locale = Locale.getDefault();
            String localeLanguage = locale.getLanguage();
            String localeCountry = locale.getCountry();
            // Device locales map to the app's own codes rather than ISO ones: ko gives "kr", ja
            // "jp", ar "arb" and vi "vn". Any language not listed falls through to "en".
            if (LocaleUtils.isRussianRegion(localeLanguage, localeCountry)) {
                language = "ru";
            } else if ("ko".equals(localeLanguage)) {
                language = "kr";
            } else if ("ja".equals(localeLanguage)) {
                language = "jp";
            } else if ("in".equals(localeLanguage)) {
                language = "id";
            } else if ("ar".equals(localeLanguage)) {
                language = "arb";
            } else if ("vi".equals(localeLanguage)) {
                language = "vn";
            } else if ("pt".equals(localeLanguage) && "br".toUpperCase().equals(localeCountry)) {
                language = "pt_br";
            } else if ("es".equals(localeLanguage) && "US".equals(localeCountry)) {
                language = "es_la";
            } else {
                language = "en";
            }
        }
        return language;
    }

    public static int getTimeUnit() {
        AppComponent.getInstance();
        // The default follows the system clock setting: 2 on a 24-hour device and 1 otherwise. A
        // saved "key_unit_time" overrides either.
        if (DateFormat.is24HourFormat(AppComponent.appContext)) {
            return getInstance().getInt("key_unit_time", 2);
        } else {
            return getInstance().getInt("key_unit_time", 1);
        }
    }

    public static int getTempUnit() {
        // Country detection runs on every call. The default is 2 for US, BS, BZ, KY or PW and 1
        // otherwise.
        UserCountry country = UserCountry.Companion.detect();
        if (country == UserCountry.US
            || country == UserCountry.BS
            || country == UserCountry.BZ
            || country == UserCountry.KY
            || country == UserCountry.PW) {
            return getInstance().getInt("key_unit_temp", 2);
        } else {
            return getInstance().getInt("key_unit_temp", 1);
        }
    }

    public static int getPressureUnit() {
        // Pressure defaults to 6, and wind speed and distance to 1. Unlike temperature and rain,
        // these do not depend on the country.
        return getInstance().getInt("key_unit_pressure", 6);
    }

    public static void setTempUnit(int unit) {
        // The unit is stored without a range check, and from then on getTempUnit returns it in
        // place of the country default.
        getInstance().putInt2("key_unit_temp", unit);
    }

    public static int getWindSpeedUnit() {
        return getInstance().getInt("key_unit_wind_speed", 1);
    }

    public static int getDistanceUnit() {
        return getInstance().getInt("key_unit_distance", 1);
    }

    public static int getRainUnit() {
        // The default is 2 for a detected US or GB and 1 otherwise. Detection runs a second time
        // whenever the first result is not US.
        if ((UserCountry.Companion.detect()) == UserCountry.US || (UserCountry.Companion.detect()) == UserCountry.GB) {
            return getInstance().getInt("key_unit_rain", 2);
        } else {
            return getInstance().getInt("key_unit_rain", 1);
        }
    }

    public static int getScoreCancelNum() {
        return getInstance().getInt("key_score_cancel_num", 0);
    }

    public static String getCurrCountry() {
        return getInstance().getString("key_curr_loc_country", "");
    }

    //保存闹钟数据
    public static void saveAlarmClock(String json) {
        // The JSON saved here is what getRemindList parses back. prepareEditor follows the write,
        // as it does in WidgetReceiver, while the plain setters in this class do not call it.
        getInstance().putString2("SAVE_ALARM_CLOCK", json);
        getInstance().prepareEditor();
    }

    /**
     * 是否打开天气提醒
     */
    public static boolean isRemindOpen() {
        // Both this switch and the sign-in switch default to on when no value has ever been saved.
        return getInstance().getBoolean("key_remind_open_status", true);
    }

    /**
     * 打开天气签到
     */
    public static boolean isWeatherSignOpen() {
        return getInstance().getBoolean("key_is_open_weather_sign", true);
    }

    public static List<RemindInfo> getRemindList() {
        // Stays null rather than becoming an empty list when nothing is saved or the JSON fails to
        // parse, so callers must check for null.
        List<RemindInfo> list = null;
        try {
            String json = getInstance().getString("SAVE_ALARM_CLOCK", "");
            if (!TextUtils.isEmpty(json)) {
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // RemindInfo objects rather than plain maps.
                list = GsonHolder.GSON.fromJson(json, new TypeToken<List<RemindInfo>>() {
                }.getType());
            }
        } catch (Exception e) {
            // ignore
        }
        return list;
    }

    public static boolean isSignedToday() {
        try {
            // Today's date is formatted as yyyy-MM-dd and matched exactly against the saved
            // entries, so saved days must use the same pattern.
            return getSignDays().contains(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
        } catch (Exception e) {
            // Any failure counts as already signed in today.
            return true;
        }
    }

    public static List<String> getSignDays() {
        String days = getInstance().getString("KEY_SIGN_DAY_STRING", "");
        try {
            // A saved value "a,b" yields the two entries a and b. The Arrays.asList result is
            // fixed-size and the empty list cannot be changed, so callers cannot add to either.
            return TextUtils.isEmpty(days) ? Collections.emptyList() : Arrays.asList(days.split(","));
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * last exit weather app time
     */
    public static long getLastExitAppTime() {
        return getInstance().getLong("KEY_LAST_EXIT_APP_TIME", 0L);
    }

    public static int getOappTime() {
        return getInstance().getInt("KEY_OAPP_TIME", 0);
    }

    public static void setNeedScore() {
        getInstance().putBoolean2("key_is_need_score", true);
    }

    public static void setAppWidgetGuideShown() {
        getInstance().putBoolean2("key_appwidget_guide_hint_popup", true);
    }

    public static void setAppWidgetRecommendType(String recommendType) {
        getInstance().putString2("key_appwidget_recommend_type", recommendType);
    }

    public static void setQuestionSwitch(String questionSwitch) {
        getInstance().putString2("key_question_switch", questionSwitch);
    }

    public static void setDay15Config(String config) {
        getInstance().putString2("key_day_15_day_config", config);
    }

    public static void setHome15Config(String config) {
        getInstance().putString2("key_home_15_day_config", config);
    }

    public static void setHour15Config(String config) {
        getInstance().putString2("key_hour_15_day_config", config);
    }

    public static void setLoadingConfigTime(String time) {
        getInstance().putString2("key_loading_config_time", time);
    }

    public static void setLotteryEnterPopAd(String monkey) {
        getInstance().putString2("key_lottery_enter_pop_ad", monkey);
    }

    public static void setNewUserSubscribeConfig(String config) {
        getInstance().putString2("key_new_user_subscribe_config", config);
    }

    public static void setAdBackTime(int time) {
        getInstance().putInt2("key_ad_back_time", time);
    }

    public static void setAdRadarBack(String value) {
        getInstance().putString2("key_ad_radar_back", value);
    }

    public static void setScoreSwitchType(String type) {
        getInstance().putString2("key_score_switch_type", type);
    }

    public static void setRemindTimeMorning(int hour, int minute) {
        // Stored as "hour,minute" without zero padding, so hour 7 and minute 5 are saved as "7,5".
        getInstance().putString2("key_setting_remind_time_morning", hour + "," + minute);
    }

    public static void setRemindTimeNight(int hour, int minute) {
        // Uses the same "hour,minute" text form as the morning time, under its own key.
        getInstance().putString2("key_setting_remind_time_night", hour + "," + minute);
    }

    public static void setRemindTimeType(int type) {
        getInstance().putInt2("key_setting_remind_time_type", type);
    }

    public static void setUserOrderStatus(String userOrderStatus) {
        getInstance().putString2("key_user_order_status", userOrderStatus);
    }

    public static void setWeatherRadarSubscribeConfig(String weatherRadarSubscribeConfig) {
        getInstance().putString2("key_weather_radar_subscribe_config", weatherRadarSubscribeConfig);
    }

    public static void setSaveLatLon(String local) {
        getInstance().putString2("key_save_lat_lon", local);
    }
}
