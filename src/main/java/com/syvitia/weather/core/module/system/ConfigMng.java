/*
 * Keeps the weather app's saved settings, flags, timestamps and remote config strings in one
 * key-value store named by PREF_NAME. It reaches that store through a lazily created singleton
 * that extends ConfigUtil. Most public static methods are one-line pairs: each calls getInstance()
 * and then a ConfigUtil loadXKey or saveXKey with a key constant, and each getter passes its own
 * fallback value, so changing a default means editing only that getter. A few getters work out
 * their fallback from the environment: the user's country for temperature and rain units, the
 * system 24-hour setting, the processor count, dark theme support, or a random reminder time that
 * is written back on first read. Per-location and per-type values live under a key constant with a
 * suffix appended, and a handful of setters call commitSync right after saving.
 */
package com.syvitia.weather.core.module.system;

import android.content.Context;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.syvitia.weather.core.WeatherCore;
import com.syvitia.weather.core.module.system.model.RemindInfo;
import com.syvitia.weather.core.utils.AppUtils;
import app.util.GsonHolder;
import com.syvitia.weather.core.utils.LanguageUtil;
import com.syvitia.weather.core.utils.UserCountry;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

import config.ConfigUtil;

public class ConfigMng extends ConfigUtil {


    /**
     * These public key names and the upload keys below have no getter or setter in this class, so
     * code that uses them must call the instance's load and save methods with the key itself.
     */
    public final static String APP_USERUID = "app_useruid";
    public final static String APP_CHANNEL = "app_channel";
    public final static String KEY_CRASH_LAST_UPLOAD = "crash_upload";
    public final static String KEY_LAUNCH_LAST_UPLOAD = "launch_upload";
    /**
     * Passed once to ConfigUtil by the private constructor; changing it changes the store name
     * that every key in this class is read from and written to.
     */
    private final static String PREF_NAME = "WeatherConfig";
    /**
     * setSaveAlarmClock writes any string under this key, and getSaveAlarmClock reads it back as a
     * JSON list of RemindInfo.
     */
    private final static String SAVE_ALARM_CLOCK = "SAVE_ALARM_CLOCK";
    public final static String KEY_IS_REMOTE_SERVICE_CRASH = "key_remote_crash";
    /**
     * Private, and written only by saveNotificationTime, which ignores values above 15;
     * KEY_OAPP_TIME below is written only by saveOpenTime, which ignores values above 3.
     */
    private final static String KEY_NOTIFICATION_TIME = "KEY_NOTIFICATION_TIME";
    private final static String KEY_OAPP_TIME = "KEY_OAPP_TIME";
    private final static String KEY_LAST_CHECK_DESK_TOP_RED_TIME = "KEY_LAST_CHECK_DESK_TOP_RED_TIME";
    /**
     * Holds a comma-joined list of days; isSignToday only matches entries written in the
     * yyyy-MM-dd pattern.
     */
    private final static String KEY_SIGN_DAY_STRING = "KEY_SIGN_DAY_STRING";
    public final static String KEY_SIGN_ACTIVE_RADAR_END_TIME = "KEY_SIGN_ACTIVE_RADAR_END_TIME";
    public final static String KEY_IS_SHOWQUESTION = "key_is_showquestion";
    public final static String KEY_QUESTION_SWITCH = "key_question_switch";
    /**
     * saveLastExitAppTime stores System.currentTimeMillis() here, so the value is in milliseconds,
     * and getLastExitAppTime returns 0 if it was never saved.
     */
    private static final String KEY_LAST_EXIT_APP_TIME = "KEY_LAST_EXIT_APP_TIME"; //最后app进入后台的时间
    //上次更新数据的时间
    public static final String KEY_LAST_UPDATE_TIME = "key_last_update_time";
    public static final String KEY_REF_NOW_SERVER = "key_ref_now_server";
    public static final String KEY_REMIND_TIME_UPLOAD_TIME = "key_remind_time_upload_time"; //提醒时间上报时间
    public static final String KEY_REMIND_TYPE = "key_remind_type";
    public static final String KEY_REMIND_PUSH_TYPE = "key_remind_push_type";
    public static final String KEY_LAST_LOOP = "key_last_loop";//主页提示轮播时间
    /**
     * In this class the key is used only as a prefix: getLastPopUpTime appends an int, while
     * getLastPopUpTimeGeo and setLastPopUpTime append a string, so an int and its decimal string
     * end up under the same key.
     */
    public static final String KEY_LAST_POPUP_TIME = "key_last_popup_time";//老版本中每个地址上次弹窗时间
    public static final String KEY_CURR_LOC_COUNTRY = "key_curr_loc_country";//当前地址国家
    public static final String KEY_CURR_REFRESH_TIME = "key_curr_refresh_time";//当前地址刷新时间
    /**
     * In this class the key is used only as a prefix, shared by getLastRainTimeOld(int),
     * getLastRainTime(String) and setLastRainTime(String).
     */
    public static final String KEY_LAST_RAIN_TIME = "key_last_rain_time";//老版中每个地址上次主页下雨闪电
    public static final String KEY_LOCATION_RUN_LAST_TIME = "key_location_run_last_time";
    public static final String KEY_STATISTICS_DAY_ACTIVE = "key_statistics_day_active";

    /**
     * The three 15-day keys are read with the fallback "open" by their getters, so they read as
     * "open" until a different string is saved.
     */
    public static final String KEY_HOME_15_DAY_CONFIG = "key_home_15_day_config";//主页位置的15天
    public static final String KEY_HOUR_15_DAY_CONFIG = "key_hour_15_day_config";//小时预报的15天
    public static final String KEY_DAY_15_DAY_CONFIG = "key_day_15_day_config";//详情中15天的入口

    public static final String KEY_CLOSE_INTER_AD_COUNT = "key_close_inter_ad_count";//关闭插屏广告计数

    public static final String KEY_OLD_VERSION_WEATHER_RADAR_SUBS_POP = "key_old_version_weather_radar_subs_pop";//老用户的天气预报跟预警的订阅弹窗逻辑
    public static final String KEY_OLD_VERSION_NEW_USER_SUBS_POP = "key_old_version_new_user_subs_pop";//老用户的新用户订阅弹窗逻辑
    public static final String KEY_WEATHER_RADAR_SUBSCRIBE_CONFIG = "key_weather_radar_subscribe_config";//天气预报跟预警的订阅弹窗配置
    public static final String KEY_NEW_USER_SUBSCRIBE_CONFIG = "key_new_user_subscribe_config";//新用户的新用户订阅弹窗配置
    public static final String KEY_NEW_USER_SUBS_POP_TIME = "key_new_user_subs_pop_time";//用户新的订阅弹出时间
    public static final String KEY_OLD_USER_UPDATE_SUBS_BIND_HINT = "key_old_user_update_subs_bind_hint";//老用户跟新跟新订阅时候新用户的订阅提示绑定
    public static final String KEY_USER_ORDER_STATUS = "key_user_order_status";
    public static final String KEY_FCM_TOKEN = "key_fcm_token";
    public static final String KEY_LOTTERY_ENTER_POP_AD = "key_lottery_enter_pop_ad";

    public static final String KEY_AF_STATUS = "key_af_status"; //af获取常态
    public static final String KEY_AF_CHANNEL1 = "key_af_channel1";
    public static final String KEY_AF_CHANNEL2 = "key_af_channel2";
    /**
     * Used as a prefix, with either an int location or a geo string after it; the stored value has
     * the form "type,time", built by the two setters.
     */
    public static final String KEY_LAST_CHANGE_TYPE_AND_TIME = "key_last_change_type_and_time";//地址一对象上次更改图标时间及类型

    public static final String KEY_OPEN_MAP_COUNT = "key_open_map_count"; //打开地图的次数
    public static final String KEY_POPUP_STATUS_TIME = "key_popup_status_time"; //弹窗开始时间
    public static final String KEY_IS_POPUP_STATUS_SECOND = "key_is_popup_status_second"; //弹窗显示频次
    public static final String KEY_IS_CLOSE_NO_ADS = "key_is_close_no_ads"; //是否关闭无广告相关页面
    public static final String KEY_IS_CLOSE_15DAYS = "key_is_close_15days"; //是否关闭15day
    /**
     * KEY_IS_SHOW_RADAR backs getIsClickRadar and setIsClickRadar (fallback true), while
     * KEY_IS_CLICK_RADAR below backs getIsShowRadar and setIsShowRadar (fallback false); the
     * method names and key names are crossed, so choose a key by the method that reads it.
     */
    public static final String KEY_IS_SHOW_RADAR = "key_is_show_radar"; //用户是否真的点击了雷达按钮
    public static final String KEY_IS_CLICK_RADAR = "key_is_click_radar";
    public static final String KEY_IS_CLICK_GIFT = "key_is_click_gift"; //是否强制显示九宫格按钮
    public static final String KEY_IS_CLICK_GIFT_DAY = "key_is_click_gift_day"; //九宫格显示日期判断
    public static final String KEY_SHORTCUT_HINT = "key_shortcut_hint";//是否已提示添加过快捷方式
    public static final String KEY_USER_PURCHASE_VERIFY_STATUS = "key_user_purchase_verify_status";//用户本地的购买验证状态是否成功


    //首页地图引导
    public static final String KEY_MAP_GUIDE_WEATHERICON = "key_map_guide_weathericon";//地图天气图标引导
    public static final String KEY_MAP_GUIDE_SETBUTTON = "key_map_guide_setbutton";//地图设置引导
    public static final String KEY_MAP_GUIDE_FULLSCREEN = "key_map_guide_fullscreen";//地图全屏引导
    public static final String KEY_TRIAL_ADD_PAY_WIDGET_TIME = "key_trial_add_pay_widget_time";//试用天气订阅后可添加付费桌面的开放时间

    //firebase 广告控制配置
    public static final String KEY_FIREBASE_INTAD_CD = "key_firebase_intad_cd";//控制平台插屏的冷却时间
    public static final String KEY_FIREBASE_FULLNATIVE_CLICK_RANGE = "key_firebase_fullnative_click_range";//全屏原生的点击限制范围
    public static final String KEY_FIREBASE_BEHAVIOR_ID_BLACKLIST = "key_firebase_behavior_id_blacklist";//广告行为黑名单
    public static final String KEY_FIREBASE_AD_INTERVAL_TIME = "key_firebase_ad_interval_time";//常规插屏周期
    public static final String KEY_FIREBASE_AD_SCENE_IF_CLOSE = "key_firebase_ad_scene_if_close";//场景与控制的绑定，比如插屏的id
    public static final String KEY_FIREBASE_AD_SOUND_MUTE = "key_firebase_ad_sound_mute";//视频广告默认静音开关
    public static final String KEY_FIREBASE_OPENAD_AUTOLOAD_TYPE = "key_firebase_openad_autolaod_type";//开屏广告缓存方式
    public static final String KEY_FIREBASE_OPENAD_AUTO_PLAT = "key_firebase_openad_auto_plat";//二次开屏自动加载平台
    public static final String KEY_FIREBASE_TIP_INTERVALS_NEWS = "key_firebase_tip_intervals_news";//天气变化插屏频率控制时间
    public static final String KEY_FIREBASE_RADAR_E1 = "key_firebase_lje1";//地图预留
    public static final String KEY_FIREBASE_RADAR_E2 = "key_firebase_lje2";//地图预留

    //广告配置
    public static final String KEY_OPEN_AD_FIREBASE_CONFIG_NEW = "key_open_ad_firebase_config_new";//firebase开屏新广告的配置
    public static final String KEY_WIDGET_AD_FIREBASE_CONFIG = "key_widget_ad_firebase_config";//桌面小工具广告firebase配置 key_widget_ad_firebase_config
    public static final String KEY_NORMAL_WIDGET_MIN_WIDTH = "key_normal_widget_min_width";//标准小部件宽度
    public static final String KEY_WIDGET_INFO_STYLE_LIST = "key_widget_info_style_list";
    public static final String KEY_LOADING_CONFIG_TIME = "key_loading_config_time";//首页开关广告位次数
    public static final String KEY_LOAD_PAGE_AD_TIME = "key_load_page_ad_time";//启动页广告展示时间
    public static final String KEY_AD_RADAR_BACK = "key_ad_radar_back";//广告配置
    public static final String KEY_AD_SCREEN = "key_ad_screen";
    public static final String KEY_AD_BACK_TIME = "key_ad_back_time";
    public static final String KEY_AD_START_APP = "key_ad_start_app";
    public static final String KEY_LAUNCH_IS_SECOND_FOR_OPEN_AD = "key_launch_second_for_open_ad";
    public static final String KEY_REGISTER_REPORT_SUCCESS = "key_register_report_success";//注册上报成功
    public static final String KEY_FIRST_INSTALL_TIME = "KEY_FIRST_INSTALL_TIME";//首次安装时间,时间戳
    public static final String KEY_INDEX_BOTTOM_GUIDE_STATUS = "key_index_bottom_guide_status";//主页底部近15天引导


    public static final String KEY_NOTIFICATION_OPEN_REMIND_HINT = "key_notification_open_remind_hint";//控制通知提示开启语音提醒的时候用

    //Remini 相关
    public static final String KEY_APPWIDGET_MAIN_CARD_CLOSED = "key_appwidget_main_card_closed"; //是否关闭了主Notification卡片提醒
    //APP内相关
    public static final String KEY_MAIN_REMIND_HIDE_STATUS = "key_main_remind_is_show";//记录主页提醒卡片是否关闭

    public static final String KEY_LOGINED_USER = "key_logined_user";
    public static final String KEY_LOGINED_PWD = "key_logined_pwd";

    public static final String KEY_INIT_GUIDE = "key_init_guide";
    public static final String KEY_INIT_GUIDE_DATA = "key_init_guide_data";
    public static final String KEY_FIRST_INSTALL = "key_first_install";
    public static final String KEY_IS_FINISH_GUIDE_CHOOSE = "key_is_finish_guide_choose";

    /**
     * KEY_LANGUAGE is read by getLanguageToServer, getAppLanguage and initLanguageConfig, and each
     * one handles an empty value differently.
     */
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_LANGUAGE_CONFIG = "language_config";
    public static final String KEY_LAN_TYPE = "lan_type";
    /**
     * getTempUnit writes no value here; it only chooses 1 or 2 as the fallback, and setTempUnit
     * stores whatever int it is given.
     */
    public static final String KEY_UNIT_TEMP = "key_unit_temp"; //温度
    public static final String KEY_TIME_REMIND_OPEN_STATUS = "key_remind_open_status";//定时提醒的状态
    public static final String KEY_UNIT_WIND_SPEED = "key_unit_wind_speed";//风速单位
    /**
     * A stored value of 2 makes getRainUnitValue divide millimetre values by 25.4.
     */
    public static final String KEY_UNIT_RAIN = "key_unit_rain";//雨量单位
    public static final String KEY_UNIT_DISTANCE = "key_unit_distance";//距离单位
    public static final String KEY_UNIT_PRESSURE = "key_unit_pressure";//气压单位

    /**
     * getTimeUnit reads this with a fallback of 2 when the system uses 24-hour time and 1
     * otherwise.
     */
    public static final String KEY_UNIT_TIME = "key_unit_time";

    /**
     * getNoteThemeType reads this with a fallback of -1 when
     * AppUtils.isDarkThemeSupportFollowSystem() is true and 1 otherwise; no setter for it appears
     * in this class.
     */
    public static final String KEY_NOTE_THEME_TYPE = "key_note_theme_type";

    public static final String KEY_REMOVE_DIALOG_HINT_TIME = "key_remove_dialog_hint_time";//是否显示删除城市弹窗提示间隔时间
    public static final String KEY_ANIM_INIT_REPORT = "key_anim_init_report";//闪屏初始化上报
    public static final String KEY_POP_REMIND_INIT_REPORT = "key_pop_remind_init_report";//定时提醒弹窗的上报
    public static final String KEY_SHOW_ANIM_OPEN_HINT = "key_show_anim_open_hint";//闪屏启动提示
    public static final String KEY_NOTIFICATION_RESIDENT_RED_BADGE = "key_notification_resident_red_badge";//通知栏常驻红点
    public static final String KEY_APPWIDGET_DESKTOP_RED_BADGE = "key_appwidget_desktop_red_badge";//桌面widget红点
    public static final String KEY_APPWIDGET_RECOMMEND_TYPE = "key_appwidget_recommend_type";//Today，Remini的桌面推荐数字索引
    public static final String KEY_APPWIDGET_GUIDE_HINT_POPUP = "key_appwidget_guide_hint_popup";//桌面widget弹窗引导提示
    public static final String KEY_APPWIDGET_GUIDE_HINT_BANNER = "key_appwidget_guide_hint_banner";//桌面widget顶部引导提示
    public static final String KEY_SET_CLIP_ENABLE = "key_set_clip_enable";//是否置灰了桌面小程序，
    public static final String KEY_MAIN_HOME_COUNT = "key_main_home_count";

    public static final String KEY_NEWS_CLEAR_OUT_LAST_TIME = "key_news_clear_out_last_time";//资讯清理上次时间记录

    public static final String KEY_SETTING_MAIN_REMIND_HINT_STATUS = "key_setting_main_remind_hint_status";//是否显示主页面主页提醒红点
    public static final String KEY_NOTIFICATION_NEWS_PUSH_LAST_TIMES = "key_notification_news_push_last_times";//资讯类上次推送时间
    public static final String KEY_NOTIFICATION_NEWS_TODAY_PUSH_TIMES = "key_notification_news_today_push_times";//每天推送多少次
    public static final String KEY_NOTIFICATION_NEWS_UPDATE_LAST_TIMES = "key_notification_news_update_last_times";//资讯类最近一次更新时间

    public final static String KEY_FIRST_LAUNCH_EVENT_START_TIME = "key_first_launch_event_start_time"; //首次启动事件上报的开始时间
    public final static String KEY_FIRST_LAUNCH_EVENT_SUCCESS = "key_first_launch_event_success"; //首次启动事件是否上报成功
    public final static String KEY_FIRST_LOC_CITY_WEATHER_SHOW_TIME = "key_first_loc_city_weather_show_time"; //本地首次定位展示的时间
    public final static String KEY_LAST_UPLOAD_LOAD_SUCCESS_TIME = "key_last_upload_success_time"; //上一次上传成功的时间
    public final static String KEY_LAST_UPLOAD_LAUNCH_DATE = "key_last_upload_launch_date"; //上次上传成功的日期,key后拼接参数
    public final static String KEY_LAST_CLICK_MAIN_TOP_GIFT_TIME = "KEY_LAST_CLICK_MAIN_TOP_GIFT_TIME"; //主页顶部天气灾害云图最后一次点击时间,
    public final static String KEY_LAST_CLICK_WEATHER_ALARM_MD5 = "KEY_LAST_CLICK_WEATHER_ALARM_MD5";

    //定时提醒
    public final static String KEY_SETTING_REMIND_TIME_TYPE = "key_setting_remind_time_type";//禁用或启用开关按钮
    public final static String KEY_SETTING_REMIND_TIME_MORNING = "key_setting_remind_time_morning";//每天早上的提醒时间
    public final static String KEY_SETTING_REMIND_TIME_NIGHT = "key_setting_remind_time_night";//每天晚上的提醒时间
    public final static String KEY_SETTING_REMIND_TIME = "key_setting_remind_time";//自定义提醒时间，
    public final static String KEY_SETTING_REMIND_DAY = "key_setting_remind_day";//指定天数提醒
    public final static String KEY_LAST_NOTIFICATION_RAIN_TIME = "key_last_notification_rain_time"; //记录Notification提醒时间,key后拼接地理位置和type
    public static final String KEY_LAST_HIGH_TIME = "key_last_high_time";//上次高温提示时间
    public static final String KEY_IS_ALARM_WEATHER_RAIN = "key_is_alarm_weather_rain";//雨雪提示
    public static final String KEY_IS_ALARM_WEATHER_HIGH = "key_is_alarm_weather_high";//高低温提示
    public static final String KEY_IS_ALARM_WEATHER_DROP = "key_is_alarm_weather_drop";//降温提示
    public static final String KEY_IS_ALARM_WEATHER_BAD = "key_is_alarm_weather_bad";//天灾提示
    public static final String KEY_IS_NEED_SCORE = "key_is_need_score";
    public static final String KEY_IS_FIRST_LAUNCH = "key_is_first_launch"; //是否是第一次激活
    public static final String KEY_IS_OPEN_WEATHER_CHANGE = "key_is_open_weather_change";//是否开启天气概况推送

    //天气粒子背景相关
    public static final String KEY_WEATHER_BG_ANIM = "key_weather_bg_anim";

    //地图设置相关
    public static final String KEY_MAP_SET_CURR_LOC = "key_map_set_curr_loc";
    public static final String KEY_MAP_SET_TYPE = "key_map_set_type";
    /**
     * getMapSetAlpha reads this with a fallback of 100.
     */
    public static final String KEY_MAP_SET_ALPHA = "key_map_set_alpha";

    public static final String KEY_SCORE_CANCCEL_TIME = "key_score_cancel_time";
    public static final String KEY_SCORE_CANCCEL_NUM = "key_score_cancel_num";
    public static final String KEY_SCORE_SWITCH_TYPE = "key_score_switch_type";//评分弹窗推送开关

    public static final String KEY_IMAGE_RES_DOMAIN = "key_image_res_domain";
    public static final String KEY_SAVE_LAT_LON = "key_save_lat_lon";//保存加粗的经纬度

    /**
     * Three ascending thresholds, yellow 35 < orange 37 < red 40, given as plain ints with no unit
     * attached here.
     */
    public static final int temp_red = 40;
    public static final int temp_oriange = 37;
    public static final int temp_yellow = 35;

    /**
     * volatile so that a thread seeing a non-null reference in the unsynchronized first check also
     * sees the fully constructed instance; the second check inside the lock keeps two threads from
     * each building one.
     */
    private static volatile ConfigMng mInstance;
    private final static long ONE_DAY_TIMES = 86400;


    /**
     * Every static accessor in this class calls this overload, so WeatherCore must already supply
     * an app context the first time any of them runs, unless getInstance(Context) has built the
     * instance first.
     */
    public static ConfigMng getInstance() {
        if (mInstance == null) {
            synchronized (ConfigMng.class) {
                if (mInstance == null) {
                    mInstance = new ConfigMng(WeatherCore.getInstance().getAppContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * The context is used only when no instance exists yet; after that, the argument is ignored
     * and the instance built by whichever overload ran first is returned.
     */
    public static ConfigMng getInstance(Context context) {
        if (mInstance == null) {
            synchronized (ConfigMng.class) {
                if (mInstance == null) {
                    mInstance = new ConfigMng(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so an instance can only come from the two getInstance overloads.
     */
    private ConfigMng(Context context) {
        super(context, PREF_NAME);
    }

    public static String getScoreSwitchType() {
        return getInstance().loadStringKey(KEY_SCORE_SWITCH_TYPE, "");
    }

    public static void setScoreSwitchType(String scoreSwitchType) {
        getInstance().saveStringKey(KEY_SCORE_SWITCH_TYPE, scoreSwitchType);
    }

    /**
     * Reads the stored count with a fallback of 0; setCancelNum overwrites it, so any increment is
     * done by the caller as a read, add and save.
     */
    public static int getCancelNum() {
        return getInstance().loadIntKey(KEY_SCORE_CANCCEL_NUM, 0);
    }

    public static void setCancelNum(int num) {
        getInstance().saveIntKey(KEY_SCORE_CANCCEL_NUM, num);
    }

    /**
     * A long timestamp with a fallback of 0 when it has never been saved; the unit is whatever the
     * caller passed to setCancelScoreTime.
     */
    public static long getCancelScoreTime() {
        return getInstance().loadLongKey(KEY_SCORE_CANCCEL_TIME, 0);
    }

    public static void setCancelScoreTime(long num) {
        getInstance().saveLongKey(KEY_SCORE_CANCCEL_TIME, num);
    }

    /**
     * Builds the key by plain concatenation, geo first and then the int type; for example geo "g"
     * and type 2 give "key_last_notification_rain_timeg2", and the fallback is 0.
     */
    public static long getLastNotificatioRainTime(int type, String geo) {
        return getInstance().loadLongKey(KEY_LAST_NOTIFICATION_RAIN_TIME + geo + type, 0);
    }

    /**
     * Builds its key with the same a_2.n(prefix, geo, type) call as setLastNotificationRainTime,
     * so these two methods must be changed together to stay paired.
     */
    public static long getLastNotificatioRainTimeGeo(String type, String geo) {
        return getInstance().loadLongKey(a_2.n(KEY_LAST_NOTIFICATION_RAIN_TIME, geo, type), 0);
    }

    /**
     * Uses the same key-building call and argument order as getLastNotificatioRainTimeGeo; this
     * setter does not call commitSync.
     */
    public static void setLastNotificationRainTime(String type, String geo, long time) {
        getInstance().saveLongKey(a_2.n(KEY_LAST_NOTIFICATION_RAIN_TIME, geo, type), time);
    }

    public static void setRemindTimeUploadTime(long time) {
        getInstance().saveLongKey(KEY_REMIND_TIME_UPLOAD_TIME, time);
    }

    /**
     * Fallback 0 when setRemindTimeUploadTime has never run.
     */
    public static long getRemindTimeUploadTime() {
        return getInstance().loadLongKey(KEY_REMIND_TIME_UPLOAD_TIME, 0);
    }

    /**
     * Reads true until setFirstLaunch(false) is saved.
     */
    public static boolean isFirstLaunch() {
        return getInstance().loadBooleanKey(KEY_IS_FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(boolean isFirstLaunch) {
        getInstance().saveBooleanKey(KEY_IS_FIRST_LAUNCH, isFirstLaunch);
    }

    /**
     * Weather-change push is treated as on until it is switched off and saved.
     */
    public static boolean getIsOpenWeatherChange() {
        return getInstance().loadBooleanKey(KEY_IS_OPEN_WEATHER_CHANGE, true);
    }

    public static void setIsOpenWeatherChange(boolean isOpenWeatherChange) {
        getInstance().saveBooleanKey(KEY_IS_OPEN_WEATHER_CHANGE, isOpenWeatherChange);
    }

    /**
     * Fallback false, so a score prompt is needed only after setIsNeedScore(true).
     */
    public static boolean getIsNeedScore() {
        return getInstance().loadBooleanKey(KEY_IS_NEED_SCORE, false);
    }

    public static void setIsNeedScore(boolean isNeedScore) {
        getInstance().saveBooleanKey(KEY_IS_NEED_SCORE, isNeedScore);
    }

    /**
     * This rain/snow alarm toggle and the three below (high, drop, bad) all read a missing value
     * as true, so each alarm counts as enabled until the user turns it off.
     */
    public static boolean getIsAlarmWeatherRain() {
        return getInstance().loadBooleanKey(KEY_IS_ALARM_WEATHER_RAIN, true);
    }

    public static void setIsAlarmWeatherRain(boolean isAlarmWeatherRain) {
        getInstance().saveBooleanKey(KEY_IS_ALARM_WEATHER_RAIN, isAlarmWeatherRain);
    }

    public static boolean getIsAlarmWeatherHigh() {
        return getInstance().loadBooleanKey(KEY_IS_ALARM_WEATHER_HIGH, true);
    }

    public static void setIsAlarmWeatherHigh(boolean isAlarmWeatherHigh) {
        getInstance().saveBooleanKey(KEY_IS_ALARM_WEATHER_HIGH, isAlarmWeatherHigh);
    }

    public static boolean getIsAlarmWeatherDrop() {
        return getInstance().loadBooleanKey(KEY_IS_ALARM_WEATHER_DROP, true);
    }

    public static void setIsAlarmWeatherDrop(boolean isAlarmWeatherDrop) {
        getInstance().saveBooleanKey(KEY_IS_ALARM_WEATHER_DROP, isAlarmWeatherDrop);
    }

    public static boolean getIsAlarmWeatherBad() {
        return getInstance().loadBooleanKey(KEY_IS_ALARM_WEATHER_BAD, true);
    }

    public static void setIsAlarmWeatherBad(boolean isAlarmWeatherBad) {
        getInstance().saveBooleanKey(KEY_IS_ALARM_WEATHER_BAD, isAlarmWeatherBad);
    }

    /**
     * Fallback 1 when no day count has been saved.
     */
    public static int getSettingRemindDay() {
        return getInstance().loadIntKey(KEY_SETTING_REMIND_DAY, 1);
    }

    public static void setSettingRemindDay(int day) {
        getInstance().saveIntKey(KEY_SETTING_REMIND_DAY, day);
    }

    /**
     * Returns the raw "hour,minute" string written by setSettingRemindTime, or "" when unset;
     * minutes are not zero-padded, so 9:05 is stored as "9,5".
     */
    public static String getSettingRemindTime() {
        return getInstance().loadStringKey(KEY_SETTING_REMIND_TIME, "");
    }

    /**
     * Joins the two ints with a comma and no padding; the values are stored as given, with no
     * range check.
     */
    public static void setSettingRemindTime(int hour, int minute) {
        getInstance().saveStringKey(KEY_SETTING_REMIND_TIME, hour + "," + minute);
    }

    /**
     * On the first read, when nothing is stored, it picks a random morning time, saves it and
     * returns it; on later reads it returns the saved string, so the random draw happens only once
     * per stored value.
     */
    public static String getKeySettingRemindTimeMorning() {
        String str = getInstance().loadStringKey(KEY_SETTING_REMIND_TIME_MORNING, null);
        if (TextUtils.isEmpty(str)) {//默认设置一个随机时间
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 8);//设置到8点
            calendar.set(Calendar.MINUTE, 0);
            // nextInt(91) gives 0..90, and subtracting 30 gives an offset of -30..+60 minutes from
            // 8:00, so the default falls between 7:30 and 9:00; for example a draw of 45 gives +15
            // and the string "8,15", and a draw of 0 gives -30, which Calendar rolls back to 7:30.
            calendar.add(Calendar.MINUTE, new Random().nextInt(91) - 30);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Saving here is what keeps the draw stable across calls; no commitSync follows,
            // unlike saveNotificationTime.
            setKeySettingRemindTimeMorning(hour, minute);
            return hour + "," + minute;
        }
        // By this point the stored string is non-empty, so the "8,0" fallback applies only if the
        // value is removed between the two reads.
        return getInstance().loadStringKey(KEY_SETTING_REMIND_TIME_MORNING, "8,0");
    }

    public static void setKeySettingRemindTimeMorning(int hour, int minute) {
        getInstance().saveStringKey(KEY_SETTING_REMIND_TIME_MORNING, hour + "," + minute);
    }

    /**
     * Same scheme as the morning getter, with a base of 18:00 and a non-negative offset.
     */
    public static String getKeySettingRemindTimeNight() {
        String str = getInstance().loadStringKey(KEY_SETTING_REMIND_TIME_NIGHT, null);
        if (TextUtils.isEmpty(str)) {//默认设置一个随机时间
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 18);//设置到18点
            calendar.set(Calendar.MINUTE, 0);
            // nextInt(91) gives 0..90 minutes after 18:00, so the default falls between 18:00 and
            // 19:30; for example a draw of 90 gives the string "19,30".
            calendar.add(Calendar.MINUTE, new Random().nextInt(91));
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            setKeySettingRemindTimeNight(hour, minute);
            return hour + "," + minute;
        }
        return getInstance().loadStringKey(KEY_SETTING_REMIND_TIME_NIGHT, "18,0");
    }

    public static void setKeySettingRemindTimeNight(int hour, int minute) {
        getInstance().saveStringKey(KEY_SETTING_REMIND_TIME_NIGHT, hour + "," + minute);
    }

    /**
     * Callers get 0 until setKeySettingRemindTimeType saves another value; this class gives no
     * meaning to other values.
     */
    public static int getKeySettingRemindTimeType() {
        return getInstance().loadIntKey(KEY_SETTING_REMIND_TIME_TYPE, 0);//未开启
    }

    public static void setKeySettingRemindTimeType(int type) {
        getInstance().saveIntKey(KEY_SETTING_REMIND_TIME_TYPE, type);
    }

    /**
     * Fallback 0 when no remind type has been saved.
     */
    public static int getRemindType() {
        return getInstance().loadIntKey(KEY_REMIND_TYPE, 0);
    }

    public static void setRemindType(int remindType) {
        getInstance().saveIntKey(KEY_REMIND_TYPE, remindType);
    }

    /**
     * Appends the int in decimal form, so getLastRainTimeOld(3) reads the same key as
     * getLastRainTime("3").
     */
    public static long getLastRainTimeOld(int remindType) {
        return getInstance().loadLongKey(KEY_LAST_RAIN_TIME + remindType, 0);
    }

    /**
     * Delegates to getTempUnit, so it follows the same country-based fallback and any stored unit.
     */
    public static int getDelPlaceItemTempUnit() {
        return ConfigMng.getTempUnit();
    }

    public static void setClipEnable(boolean isEnable) {
        getInstance().saveBooleanKey(KEY_SET_CLIP_ENABLE, isEnable);
    }

    public static boolean getClipEnable() {
        return getInstance().loadBooleanKey(KEY_SET_CLIP_ENABLE, true);//默认开放
    }

    /**
     * Fallback 0L, so a caller that subtracts this from the current time gets a very large age
     * before the first save.
     */
    public static long getLastUpdateTime() {
        return getInstance().loadLongKey(KEY_LAST_UPDATE_TIME, 0L);
    }

    public static void setLastUpdateTime(long lastUpdateTime) {
        getInstance().saveLongKey(KEY_LAST_UPDATE_TIME, lastUpdateTime);
    }

    public static long getFirstLocCityShowTime() {
        return getInstance().loadLongKey(KEY_FIRST_LOC_CITY_WEATHER_SHOW_TIME, 0L);
    }

    public static void setFirstLocCityShowTime(long time) {
        getInstance().saveLongKey(KEY_FIRST_LOC_CITY_WEATHER_SHOW_TIME, time);
    }

    public static long getFirstLaunchEventStartTime() {
        return getInstance().loadLongKey(KEY_FIRST_LAUNCH_EVENT_START_TIME, 0L);
    }

    public static void setFirstLaunchEventStartTime(long startTime) {
        getInstance().saveLongKey(KEY_FIRST_LAUNCH_EVENT_START_TIME, startTime);
    }

    /**
     * Fallback 60 when setAdBackTime has never run; the unit is whatever callers agree on when
     * they save it.
     */
    public static int getAdBackTime() {
        return getInstance().loadIntKey(KEY_AD_BACK_TIME, 60);
    }

    public static void setAdBackTime(int time) {
        getInstance().saveIntKey(KEY_AD_BACK_TIME, time);
    }

    /**
     * Fallback "" when no type has been saved.
     */
    public static String getAdRadarPopType() {
        return getInstance().loadStringKey(KEY_AD_RADAR_BACK, "");
    }

    public static void setAdRadarPopType(String type) {
        getInstance().saveStringKey(KEY_AD_RADAR_BACK, type);
    }

    /**
     * Fallback 0 when setStartAppAdsTime has never run.
     */
    public static long getStartAppAdsTime() {
        return getInstance().loadLongKey(KEY_AD_START_APP, 0);
    }

    public static void setStartAppAdsTime(long time) {
        getInstance().saveLongKey(KEY_AD_START_APP, time);
    }

    //首次读取时记录当前时间并立即提交
    public static long getKeyLaunchIsSecondForOpenAd() {
        // Any stored value of 0 or below, including the fallback 0, counts as unset, so a stamp is
        // recorded only on the first read; later calls return that same millisecond value, which
        // lets callers measure how long ago the first read happened.
        if (getInstance().loadLongKey(KEY_LAUNCH_IS_SECOND_FOR_OPEN_AD, 0L) <= 0L) {
            long currentTime = System.currentTimeMillis();
            setKeyLaunchIsSecondForOpenAd(currentTime);
            getInstance().commitSync();
            return currentTime;
        }
        return getInstance().loadLongKey(KEY_LAUNCH_IS_SECOND_FOR_OPEN_AD, 0L);
    }

    /**
     * Private, so the stamp can only be set through the first-read path of
     * getKeyLaunchIsSecondForOpenAd.
     */
    private static void setKeyLaunchIsSecondForOpenAd(long time) {
        getInstance().saveLongKey(KEY_LAUNCH_IS_SECOND_FOR_OPEN_AD, time);
    }

    /**
     * Fallback false until setKeyRegisterReportSuccess(true) is saved.
     */
    public static boolean getKeyRegisterReportSuccess() {
        return getInstance().loadBooleanKey(KEY_REGISTER_REPORT_SUCCESS, false);
    }

    public static void setKeyRegisterReportSuccess(boolean registerReportSuccess) {
        getInstance().saveBooleanKey(KEY_REGISTER_REPORT_SUCCESS, registerReportSuccess);
    }

    /**
     * This banner flag and the popup flag below both read false until set.
     */
    public static boolean isKeyAppWidgetGuideHintBanner() {
        return getInstance().loadBooleanKey(KEY_APPWIDGET_GUIDE_HINT_BANNER, false);
    }

    public static void setKeyAppWidgetGuideHintBanner(boolean show) {
        getInstance().saveBooleanKey(KEY_APPWIDGET_GUIDE_HINT_BANNER, show);
    }

    public static boolean isKeyAppWidgetGuideHintPopup() {
        return getInstance().loadBooleanKey(KEY_APPWIDGET_GUIDE_HINT_POPUP, false);
    }

    public static void setKeyAppWidgetGuideHintPopup(boolean show) {
        getInstance().saveBooleanKey(KEY_APPWIDGET_GUIDE_HINT_POPUP, show);
    }

    /**
     * Fallback "" when no recommend type has been saved; the stored value is a string even though
     * it holds an index.
     */
    public static String getWidgetRecommendType() {
        return getInstance().loadStringKey(KEY_APPWIDGET_RECOMMEND_TYPE, "");
    }

    public static void setWidgetRecommendType(String type) {
        getInstance().saveStringKey(KEY_APPWIDGET_RECOMMEND_TYPE, type);
    }

    /**
     * This report flag and the two that follow each read false until their setter saves true.
     */
    public static boolean isKeyAnimInitReport() {
        return getInstance().loadBooleanKey(KEY_ANIM_INIT_REPORT, false);
    }

    public static void setKeyAnimInitReport(boolean animInitReport) {
        getInstance().saveBooleanKey(KEY_ANIM_INIT_REPORT, animInitReport);
    }

    public static boolean isKeyPopRemindInitReport() {
        return getInstance().loadBooleanKey(KEY_POP_REMIND_INIT_REPORT, false);
    }

    public static void setKeyPopRemindInitReport(boolean popRemindReport) {
        getInstance().saveBooleanKey(KEY_POP_REMIND_INIT_REPORT, popRemindReport);
    }

    public static boolean isKeyShowAnimOpenHint() {
        return getInstance().loadBooleanKey(KEY_SHOW_ANIM_OPEN_HINT, false);
    }

    public static void setKeyShowAnimOpenHint(boolean showAnimOpenHint) {
        getInstance().saveBooleanKey(KEY_SHOW_ANIM_OPEN_HINT, showAnimOpenHint);
    }

    /**
     * Reads DateFormat.is24HourFormat on every call, so the fallback follows the current system
     * setting: 2 with 24-hour time and 1 with 12-hour time; once setTimeUnit saves a value, the
     * loaded value is returned instead.
     */
    public static int getTimeUnit() {
        boolean is24 = android.text.format.DateFormat.is24HourFormat(WeatherCore.getInstance().getAppContext());
        if (is24) {
            return getInstance().loadIntKey(KEY_UNIT_TIME, 2);
        }
        return getInstance().loadIntKey(KEY_UNIT_TIME, 1);
    }

    public static void setTimeUnit(int timeUnit) {
        getInstance().saveIntKey(KEY_UNIT_TIME, timeUnit);
    }

    /**
     * The stored unit takes priority. With nothing stored, the default is 2 when the current
     * country is US, BS, BZ, KY or PW, and 1 everywhere else. detect() is called once per
     * comparison.
     */
    public static int getTempUnit() {
        if (UserCountry.Companion.detect() == UserCountry.US ||
                UserCountry.Companion.detect() == UserCountry.BS ||
                UserCountry.Companion.detect() == UserCountry.BZ ||
                UserCountry.Companion.detect() == UserCountry.KY ||
                UserCountry.Companion.detect() == UserCountry.PW) {
            return getInstance().loadIntKey(KEY_UNIT_TEMP, 2);
        }
        return getInstance().loadIntKey(KEY_UNIT_TEMP, 1);
    }

    /**
     * After this runs, the loaded unit is what getTempUnit returns instead of the country-based
     * fallback.
     */
    public static void setTempUnit(int tempUnit) {
        getInstance().saveIntKey(KEY_UNIT_TEMP, tempUnit);
    }

    /**
     * The fallback is 2 when UserCountry.detect() reports US or GB and 1 otherwise; like
     * getTempUnit, it calls detect() once per comparison.
     */
    public static int getRainUnit() {
        if (UserCountry.Companion.detect() == UserCountry.US || UserCountry.Companion.detect() == UserCountry.GB) { //美国和英国默认英寸
            return getInstance().loadIntKey(KEY_UNIT_RAIN, 2);
        }
        return getInstance().loadIntKey(KEY_UNIT_RAIN, 1);
    }

    public static void setRainUnit(int rainUnit) {
        getInstance().saveIntKey(KEY_UNIT_RAIN, rainUnit);
    }

    /**
     * With unit 2 the value is divided by 25.4, so 12.7 gives 0.5 and 25.4 gives 1.0; any other
     * unit returns the value unchanged.
     */
    public static double getRainUnitValue(double value) {
        return getRainUnit() == 2 ? value / 25.4 : value;//英寸单位时由毫米换算
    }

    /**
     * Fallback 1 for wind speed; getPressureUnit below uses 6 and getDistanceUnit uses 1, and none
     * of the three depends on the country.
     */
    public static int getWindSpeedUnit() {
        return getInstance().loadIntKey(KEY_UNIT_WIND_SPEED, 1);
    }

    public static void setWindSpeedUnit(int speedUnit) {
        getInstance().saveIntKey(KEY_UNIT_WIND_SPEED, speedUnit);
    }

    public static int getPressureUnit() {
        return getInstance().loadIntKey(KEY_UNIT_PRESSURE, 6);
    }

    public static void setPressureUnit(int pressureUnit) {
        getInstance().saveIntKey(KEY_UNIT_PRESSURE, pressureUnit);
    }

    public static int getDistanceUnit() {
        return getInstance().loadIntKey(KEY_UNIT_DISTANCE, 1);
    }

    public static void setDistanceUnit(int distanceUnit) {
        getInstance().saveIntKey(KEY_UNIT_DISTANCE, distanceUnit);
    }

    /**
     * The fallback depends on AppUtils.isDarkThemeSupportFollowSystem(): -1 when it is true and 1
     * when it is false.
     */
    public static int getNoteThemeType() {
        if (AppUtils.isDarkThemeSupportFollowSystem()) {
            return getInstance().loadIntKey(KEY_NOTE_THEME_TYPE, -1);
        }
        return getInstance().loadIntKey(KEY_NOTE_THEME_TYPE, 1);
    }

    /**
     * An empty or missing stored language falls back to LanguageUtil.getLocalLanguage("en"), which
     * passes "en" as its argument; getAppLanguage below falls back to the literal "en" instead.
     */
    public static String getLanguageToServer() {
        String lan = getInstance().loadStringKey(KEY_LANGUAGE, "");
        if (TextUtils.isEmpty(lan)) {
            lan = LanguageUtil.getLocalLanguage("en");
        }
        return lan;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as unset, so either one returns "en".
     */
    public static String getAppLanguage() {
        String language = getInstance().loadStringKey(KEY_LANGUAGE, "");
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }
        return language;
    }

    /**
     * Passes the raw stored string, which may be "", straight to LanguageUtil.initLanguageConfig
     * without the fallbacks used by the two getters above.
     */
    public static void initLanguageConfig(Context appContext) {
        String lan = getInstance().loadStringKey(KEY_LANGUAGE, "");
        LanguageUtil.initLanguageConfig(appContext, lan);
    }

    /**
     * Fallback true, so timed reminders count as open until they are switched off and saved.
     */
    public static boolean getTimeRemindOpenStatus() {
        return getInstance().loadBooleanKey(KEY_TIME_REMIND_OPEN_STATUS, true);

    }

    public static void setTimeRemindOpenStatus(boolean isOpen) {
        getInstance().saveBooleanKey(KEY_TIME_REMIND_OPEN_STATUS, isOpen);
    }

    /**
     * Concatenates the int location onto the prefix; the result is the "type,time" string written
     * by a setter, or "" when nothing is stored.
     */
    public static String getLastChangeTypeAndTime(int loc) {
        return getInstance().loadStringKey(KEY_LAST_CHANGE_TYPE_AND_TIME + loc, "");
    }

    /**
     * Uses the same prefix and plain concatenation as the int overload, so
     * getLastChangeTypeAndTimeByGeo("7") reads the same key as getLastChangeTypeAndTime(7).
     */
    public static String getLastChangeTypeAndTimeByGeo(String loc) {
        return getInstance().loadStringKey(KEY_LAST_CHANGE_TYPE_AND_TIME + loc, "");
    }

    /**
     * The value joins type and time with a comma, for example type "a" and time 1000 give
     * "a,1000"; the key comes from an a_2.h call rather than the plain concatenation used by the
     * getter.
     */
    public static void setLastChangeTypeAndTime(int loc, String type, long time) {
        getInstance().saveStringKey(a_2.h(KEY_LAST_CHANGE_TYPE_AND_TIME, loc), type + "," + time);
    }

    /**
     * Stores the same "type,time" form, with the key built by a_2.m.
     */
    public static void setLastChangeTypeAndTimeByGeo(String geo, String type, long time) {
        getInstance().saveStringKey(a_2.m(KEY_LAST_CHANGE_TYPE_AND_TIME, geo), type + "," + time);
    }

    /**
     * Fallback 0; the setter overwrites the count, so incrementing is left to callers.
     */
    public static int getKeyCloseInterAdCount() {
        return getInstance().loadIntKey(KEY_CLOSE_INTER_AD_COUNT, 0);
    }

    public static void setKeyCloseInterAdCount(int closeInterAdCount) {
        getInstance().saveIntKey(KEY_CLOSE_INTER_AD_COUNT, closeInterAdCount);
    }

    /**
     * Fallback false; getClickGiftDay below stores its day as a free-form string, and "" means
     * none has been saved.
     */
    public static boolean getClickGift() {
        return getInstance().loadBooleanKey(KEY_IS_CLICK_GIFT, false);
    }

    public static void setClickGift(boolean isCl) {
        getInstance().saveBooleanKey(KEY_IS_CLICK_GIFT, isCl);
    }

    public static String getClickGiftDay() {
        return getInstance().loadStringKey(KEY_IS_CLICK_GIFT_DAY, "");
    }

    public static void setClickGiftDay(String day) {
        getInstance().saveStringKey(KEY_IS_CLICK_GIFT_DAY, day);
    }

    /**
     * Fallback false, so the main reminder card counts as shown until it is hidden and saved.
     */
    public static boolean getMainRemindHideStatus() {
        return getInstance().loadBooleanKey(KEY_MAIN_REMIND_HIDE_STATUS, false);
    }

    public static void setMainRemindHideStatus(boolean isHide) {
        getInstance().saveBooleanKey(KEY_MAIN_REMIND_HIDE_STATUS, isHide);
    }

    public static void setKeySettingMainRemindHintStatus(boolean isShow) {
        getInstance().saveBooleanKey(KEY_SETTING_MAIN_REMIND_HINT_STATUS, isShow);
    }

    /**
     * Fallback false until setKeySettingMainRemindHintStatus saves true.
     */
    public static boolean getKeySettingMainRemindHintStatus() {
        return getInstance().loadBooleanKey(KEY_SETTING_MAIN_REMIND_HINT_STATUS, false);
    }

    public static void setKeyRemoveDialogHintTime(long time) {
        getInstance().saveLongKey(KEY_REMOVE_DIALOG_HINT_TIME, time);
    }

    /**
     * Fallback 0L when setKeyRemoveDialogHintTime has never run.
     */
    public static long getKeyRemoveDialogHintTime() {
        return getInstance().loadLongKey(KEY_REMOVE_DIALOG_HINT_TIME, 0L);
    }

    /**
     * The popup count and the popup start time below are saved separately, so a caller resetting a
     * frequency window must update both.
     */
    public static int getPopupStatusCount() {
        return getInstance().loadIntKey(KEY_IS_POPUP_STATUS_SECOND, 0);
    }

    public static void setPopupStatusCount(int isPopupStatusCount) {
        getInstance().saveIntKey(KEY_IS_POPUP_STATUS_SECOND, isPopupStatusCount);
    }

    public static long getKeyPopupStatusTime() {
        return getInstance().loadLongKey(KEY_POPUP_STATUS_TIME, 0L);
    }

    public static void setKeyPopupStatusTime(long popupStatusTime) {
        getInstance().saveLongKey(KEY_POPUP_STATUS_TIME, popupStatusTime);
    }

    /**
     * Despite the setter's parameter name, the value is stored and read only under
     * KEY_MAIN_HOME_COUNT, with a fallback of 0.
     */
    public static int getMainHomeCount() {
        return getInstance().loadIntKey(KEY_MAIN_HOME_COUNT, 0);
    }

    public static void setMainHomeCount(int legacyAppWidgetGuideShowLaunchCount) {
        getInstance().saveIntKey(KEY_MAIN_HOME_COUNT, legacyAppWidgetGuideShowLaunchCount);
    }

    /**
     * Stored as a long with a fallback of 0.
     */
    public static long getOpenMapCount() {
        return getInstance().loadLongKey(KEY_OPEN_MAP_COUNT, 0);
    }

    public static void setOpenMapCount(long openMapCount) {
        getInstance().saveLongKey(KEY_OPEN_MAP_COUNT, openMapCount);
    }

    /**
     * Fallback true for following the current location; map type below is a boolean with a
     * fallback of false.
     */
    public static boolean getMapSetCurrLoc() {
        return getInstance().loadBooleanKey(KEY_MAP_SET_CURR_LOC, true);
    }

    public static void setMapSetCurrLoc(boolean isCurrLoc) {
        getInstance().saveBooleanKey(KEY_MAP_SET_CURR_LOC, isCurrLoc);
    }

    public static boolean getMapSetType() {
        return getInstance().loadBooleanKey(KEY_MAP_SET_TYPE, false);
    }

    public static void setMapSetType(boolean type) {
        getInstance().saveBooleanKey(KEY_MAP_SET_TYPE, type);
    }

    /**
     * Fallback 100 when no alpha has been saved; the setter stores any int without clamping it.
     */
    public static int getMapSetAlpha() {
        return getInstance().loadIntKey(KEY_MAP_SET_ALPHA, 100);
    }


    public static void setMapSetAlpha(int alpha) {
        getInstance().saveIntKey(KEY_MAP_SET_ALPHA, alpha);
    }



    /**
     * This flag and the next one record whether the old-version subscription popups have appeared,
     * and both read false until set.
     */
    public static boolean isKeyOldVersionWeatherRadarSubsPop() {
        return getInstance().loadBooleanKey(KEY_OLD_VERSION_WEATHER_RADAR_SUBS_POP, false);
    }

    public static void setKeyOldVersionWeatherRadarSubsPop(boolean showed) {
        getInstance().saveBooleanKey(KEY_OLD_VERSION_WEATHER_RADAR_SUBS_POP, showed);
    }

    public static boolean isKeyOldVersionNewUserSubsPop() {
        return getInstance().loadBooleanKey(KEY_OLD_VERSION_NEW_USER_SUBS_POP, false);
    }

    public static void setKeyOldVersionNewUserSubsPop(boolean showed) {
        getInstance().saveBooleanKey(KEY_OLD_VERSION_NEW_USER_SUBS_POP, showed);
    }

    /**
     * Fallback "open", shared with getKeyNewUserSubscribeConfig and getKeyLotteryEnterPopAd.
     */
    public static String getKeyWeatherRadarSubscribeConfig() {
        return getInstance().loadStringKey(KEY_WEATHER_RADAR_SUBSCRIBE_CONFIG, "open");
    }

    public static void setKeyWeatherRadarSubscribeConfig(String config) {
        getInstance().saveStringKey(KEY_WEATHER_RADAR_SUBSCRIBE_CONFIG, config);
    }

    public static String getKeyNewUserSubscribeConfig() {
        return getInstance().loadStringKey(KEY_NEW_USER_SUBSCRIBE_CONFIG, "open");
    }

    public static void setKeyNewUserSubscribeConfig(String config) {
        getInstance().saveStringKey(KEY_NEW_USER_SUBSCRIBE_CONFIG, config);
    }

    /**
     * Fallback 0 when no popup time has been saved.
     */
    public static long getKeyNewUserSubsPopTime() {
        return getInstance().loadLongKey(KEY_NEW_USER_SUBS_POP_TIME, 0);
    }

    public static void setKeyNewUserSubsPopTime(long time) {
        getInstance().saveLongKey(KEY_NEW_USER_SUBS_POP_TIME, time);
    }

    /**
     * Fallback "" when no order status has been saved.
     */
    public static String getKeyUserOrderStatus() {
        return getInstance().loadStringKey(KEY_USER_ORDER_STATUS, "");
    }

    public static void setKeyUserOrderStatus(String status) {
        getInstance().saveStringKey(KEY_USER_ORDER_STATUS, status);
    }

    public static String getKeyLotteryEnterPopAd() {
        return getInstance().loadStringKey(KEY_LOTTERY_ENTER_POP_AD, "open");
    }

    public static void setKeyLotteryEnterPopAd(String adType) {
        getInstance().saveStringKey(KEY_LOTTERY_ENTER_POP_AD, adType);
    }

    public static boolean isKeyOldUserUpdateSubsBindHint() {
        return getInstance().loadBooleanKey(KEY_OLD_USER_UPDATE_SUBS_BIND_HINT, false);
    }

    public static void setKeyOldUserUpdateSubsBindHint(boolean hint) {
        getInstance().saveBooleanKey(KEY_OLD_USER_UPDATE_SUBS_BIND_HINT, hint);
    }

    /**
     * Each of the three map guide flags reads false until its setter saves true.
     */
    public static boolean isKeyMapGuideWeathericon() {
        return getInstance().loadBooleanKey(KEY_MAP_GUIDE_WEATHERICON, false);
    }

    public static void setKeyMapGuideWeathericon(boolean isGuide) {
        getInstance().saveBooleanKey(KEY_MAP_GUIDE_WEATHERICON, isGuide);
    }

    public static boolean isKeyMapGuideSetbutton() {
        return getInstance().loadBooleanKey(KEY_MAP_GUIDE_SETBUTTON, false);
    }

    public static void setKeyMapGuideSetbutton(boolean isGuide) {
        getInstance().saveBooleanKey(KEY_MAP_GUIDE_SETBUTTON, isGuide);
    }

    public static boolean isKeyMapGuideFullscreen() {
        return getInstance().loadBooleanKey(KEY_MAP_GUIDE_FULLSCREEN, false);
    }

    public static void setKeyMapGuideFullscreen(boolean isGuide) {
        getInstance().saveBooleanKey(KEY_MAP_GUIDE_FULLSCREEN, isGuide);
    }

    /**
     * Fallback 0 when setKeyTrialAddPayWidgetTime has never run.
     */
    public static long getKeyTrialAddPayWidgetTime() {
        return getInstance().loadLongKey(KEY_TRIAL_ADD_PAY_WIDGET_TIME, 0);
    }

    public static void setKeyTrialAddPayWidgetTime(long time) {
        getInstance().saveLongKey(KEY_TRIAL_ADD_PAY_WIDGET_TIME, time);
    }

    public static void setKeyIndexBottomGuideStatus(boolean isGuide) {
        getInstance().saveBooleanKey(KEY_INDEX_BOTTOM_GUIDE_STATUS, isGuide);
    }

    /**
     * Fallback false until the bottom guide status is saved.
     */
    public static boolean getKeyIndexBottomGuideStatus() {
        return getInstance().loadBooleanKey(KEY_INDEX_BOTTOM_GUIDE_STATUS, false);
    }

    public static void setKeyLoadingConfigTime(String keyLoadingConfigTime) {
        getInstance().saveStringKey(KEY_LOADING_CONFIG_TIME, keyLoadingConfigTime);
    }

    /**
     * Stored as a string with the fallback "8", so callers that need a number must parse it
     * themselves.
     */
    public static String getKeyLoadingConfigTime() {
        return getInstance().loadStringKey(KEY_LOADING_CONFIG_TIME, "8");
    }

    /**
     * Fallback 0 when no load page ad time has been saved.
     */
    public static long getKeyLoadPageAdTime() {
        return getInstance().loadLongKey(KEY_LOAD_PAGE_AD_TIME, 0);
    }

    public static void setKeyLoadPageAdTime(long time) {
        getInstance().saveLongKey(KEY_LOAD_PAGE_AD_TIME, time);
    }

    public static String getKeyHome15DayConfig() {
        return getInstance().loadStringKey(KEY_HOME_15_DAY_CONFIG, "open");
    }

    public static void setKeyHome15DayConfig(String config) {
        getInstance().saveStringKey(KEY_HOME_15_DAY_CONFIG, config);
    }

    public static String getKeyHour15DayConfig() {
        return getInstance().loadStringKey(KEY_HOUR_15_DAY_CONFIG, "open");
    }

    public static void setKeyHour15DayConfig(String config) {
        getInstance().saveStringKey(KEY_HOUR_15_DAY_CONFIG, config);
    }

    public static String getKeyDay15DayConfig() {
        return getInstance().loadStringKey(KEY_DAY_15_DAY_CONFIG, "open");
    }

    public static void setKeyDay15DayConfig(String config) {
        getInstance().saveStringKey(KEY_DAY_15_DAY_CONFIG, config);
    }

    /**
     * Fallback "" when no list is stored; the string is returned as saved, with no parsing here.
     */
    public static String getWidgetInfoStyleList() {
        return getInstance().loadStringKey(KEY_WIDGET_INFO_STYLE_LIST, "");
    }

    public static void setWidgetInfoStyleList(String list) {
        getInstance().saveStringKey(KEY_WIDGET_INFO_STYLE_LIST, list);
    }

    /**
     * Fallback 0 until a width is saved through setNormalWidgetMinWidth.
     */
    public static int getNormalWidgetMinWidth() {
        return getInstance().loadIntKey(KEY_NORMAL_WIDGET_MIN_WIDTH, 0);
    }

    public static void setNormalWidgetMinWidth(int px) {
        getInstance().saveIntKey(KEY_NORMAL_WIDGET_MIN_WIDTH, px);
    }

    /**
     * Both Firebase config getters return "" when nothing has been saved; the strings are stored
     * without any check.
     */
    public static String getKeyWidgetAdFirebaseConfig() {
        return getInstance().loadStringKey(KEY_WIDGET_AD_FIREBASE_CONFIG, "");
    }

    public static void setKeyWidgetAdFirebaseConfig(String config) {
        getInstance().saveStringKey(KEY_WIDGET_AD_FIREBASE_CONFIG, config);
    }

    public static String getKeyOpenAdFirebaseConfigNew() {
        return getInstance().loadStringKey(KEY_OPEN_AD_FIREBASE_CONFIG_NEW, "");
    }

    public static void setKeyOpenAdFirebaseConfigNew(String config) {
        getInstance().saveStringKey(KEY_OPEN_AD_FIREBASE_CONFIG_NEW, config);
    }

    /**
     * Fallback false until a successful verification is saved.
     */
    public static boolean isKeyUserPurchaseVerifyStatus() {
        return getInstance().loadBooleanKey(KEY_USER_PURCHASE_VERIFY_STATUS, false);
    }

    public static void setKeyUserPurchaseVerifyStatus(boolean isSuccess) {
        getInstance().saveBooleanKey(KEY_USER_PURCHASE_VERIFY_STATUS, isSuccess);
    }

    /**
     * Fallback 0 when no upload success time has been saved.
     */
    public static long getKeyLastUploadLoadSuccessTime() {
        return getInstance().loadLongKey(KEY_LAST_UPLOAD_LOAD_SUCCESS_TIME, 0);
    }

    public static void setKeyLastUploadLoadSuccessTime(long time) {
        getInstance().saveLongKey(KEY_LAST_UPLOAD_LOAD_SUCCESS_TIME, time);
    }

    /**
     * Appends the remind string to the prefix, so remind "a" reads the key
     * "key_last_upload_launch_datea"; the result is "" when nothing is stored.
     */
    public static String getLastUploadLaunchDate(String remind) {
        return getInstance().loadStringKey(KEY_LAST_UPLOAD_LAUNCH_DATE + remind, "");
    }

    public static void setLastUploadLaunchDate(String remind, String uploadDate) {
        getInstance().saveStringKey(KEY_LAST_UPLOAD_LAUNCH_DATE + remind, uploadDate);
    }

    /**
     * Reads KEY_IS_CLICK_RADAR with a fallback of false; the key KEY_IS_SHOW_RADAR belongs to
     * getIsClickRadar instead.
     */
    public static boolean getIsShowRadar() {
        return getInstance().loadBooleanKey(KEY_IS_CLICK_RADAR, false);
    }

    public static void setIsShowRadar(boolean showRadar) {
        getInstance().saveBooleanKey(KEY_IS_CLICK_RADAR, showRadar);
    }

    /**
     * Backed by KEY_IS_CLOSE_15DAYS, with a fallback of false.
     */
    public static boolean getClose15Vip() {
        return getInstance().loadBooleanKey(KEY_IS_CLOSE_15DAYS, false);
    }

    public static void setClose15Vip(boolean isClose15Days) {
        getInstance().saveBooleanKey(KEY_IS_CLOSE_15DAYS, isClose15Days);
    }

    /**
     * Fallback false until setShortcutHint saves true.
     */
    public static boolean isShortcutHint() {
        return getInstance().loadBooleanKey(KEY_SHORTCUT_HINT, false);
    }

    public static void setShortcutHint(boolean shortcutHint) {
        getInstance().saveBooleanKey(KEY_SHORTCUT_HINT, shortcutHint);
    }

    public static boolean isKeyNotificationOpenRemindHint() {
        return getInstance().loadBooleanKey(KEY_NOTIFICATION_OPEN_REMIND_HINT, false);
    }

    public static void setKeyNotificationOpenRemindHint(boolean hint) {
        getInstance().saveBooleanKey(KEY_NOTIFICATION_OPEN_REMIND_HINT, hint);
    }

    /**
     * Fallback 1 until saveNotificationTime stores another value.
     */
    public static int getNotificationTime() {
        return getInstance().loadIntKey(KEY_NOTIFICATION_TIME, 1);
    }

    public static void saveNotificationTime(int num) {
        // Values above 15 return early and leave the old value in place, so 15 is saved but 16 is
        // not; there is no lower bound, so 0 or a negative number is stored.
        if (num > 15) return;
        getInstance().saveIntKey(KEY_NOTIFICATION_TIME, num);
        // commitSync runs only when a value has just been saved; an ignored value commits nothing.
        getInstance().commitSync();
    }

    /**
     * Fallback 0 until saveOpenTime stores another value.
     */
    public static int getOpenTime() {
        return getInstance().loadIntKey(KEY_OAPP_TIME, 0);
    }

    public static void saveOpenTime(int num) {
        // Values above 3 return early and leave the stored value unchanged, and there is no lower
        // bound.
        if (num > 3) return;
        getInstance().saveIntKey(KEY_OAPP_TIME, num);
        getInstance().commitSync();
    }

    public static long getLastCheckDesktopRedTime() {
        return getInstance().loadLongKey(KEY_LAST_CHECK_DESK_TOP_RED_TIME, 0);
    }

    /**
     * Takes no argument and stamps the current System.currentTimeMillis(), then calls commitSync.
     */
    public static void saveLastCheckDesktopRedTime() {
        getInstance().saveLongKey(KEY_LAST_CHECK_DESK_TOP_RED_TIME, System.currentTimeMillis());
        getInstance().commitSync();
    }

    /**
     * Splits the stored string on commas, so "x,y" gives two items, and String.split drops
     * trailing empty items; both Arrays.asList and Collections.emptyList return lists that cannot
     * grow, so callers must copy before adding.
     */
    public static List<String> getSignDayList() {
        String daySTr = getInstance().loadStringKey(KEY_SIGN_DAY_STRING, "");
        try {
            if (TextUtils.isEmpty(daySTr)) {
                return Collections.emptyList();
            }
            return Arrays.asList(daySTr.split(","));
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * Formats today's date with TimeUtils.date2String using the yyyy-MM-dd pattern and looks for
     * an exact string match in the list.
     */
    public static boolean isSignToday() {
        try {
            List<String> daySTr = getSignDayList();
            Date currDate = new Date();
            String currDay = TimeUtils.date2String(currDate, "yyyy-MM-dd");
            if (daySTr.contains(currDay)) {
                return true;
            }
        } catch (Exception e) {
            // Any exception while reading or formatting is treated as already signed in today, so
            // the method returns true.
            return true;
        }
        return false;
    }

    /**
     * Stores the string exactly as given; isSignToday matches it only if it holds yyyy-MM-dd days
     * separated by commas with no spaces.
     */
    public static void saveSignDayList(String str) {
        getInstance().saveStringKey(KEY_SIGN_DAY_STRING, str);
    }

    /**
     * Fallback "" until a switch value is saved.
     */
    public static String getQuestionSwitch() {
        return getInstance().loadStringKey(KEY_QUESTION_SWITCH, "");
    }

    public static void setQuestionSwitch(String type) {
        getInstance().saveStringKey(KEY_QUESTION_SWITCH, type);
    }

    /**
     * Fallback false until setShowQuestion saves true.
     */
    public static boolean isShowQuestion() {
        return getInstance().loadBooleanKey(KEY_IS_SHOWQUESTION, false);
    }

    public static void setShowQuestion(boolean isShow) {
        getInstance().saveBooleanKey(KEY_IS_SHOWQUESTION, isShow);
    }

    /**
     * Stamps the current time in milliseconds and calls commitSync right away.
     */
    public static void saveLastExitAppTime() {
        getInstance().saveLongKey(KEY_LAST_EXIT_APP_TIME, System.currentTimeMillis());
        getInstance().commitSync();
    }

    public static long getLastExitAppTime() {
        return getInstance().loadLongKey(KEY_LAST_EXIT_APP_TIME, 0);
    }

    /**
     * Fallback "" when no domain has been saved.
     */
    public static String getKeyImageResDomain() {
        return getInstance().loadStringKey(KEY_IMAGE_RES_DOMAIN, "");
    }

    public static void setKeyImageResDomain(String domain) {
        getInstance().saveStringKey(KEY_IMAGE_RES_DOMAIN, domain);
    }

    public static void setCurrLocCountry(String process) {
        getInstance().saveStringKey(KEY_CURR_LOC_COUNTRY, process);
    }

    /**
     * Fallback "" until setCurrLocCountry stores a value.
     */
    public static String getCurrLocCountry() {
        return getInstance().loadStringKey(KEY_CURR_LOC_COUNTRY, "");
    }

    /**
     * Returns true for the five codes us, bs, bz, ky and pw in any letter case (so "US" matches),
     * and false for null or "".
     */
    private static boolean isCountryTempF(String process) {
        if (TextUtils.isEmpty(process)) {
            return false;
        } else if (process.equalsIgnoreCase("us")
                || process.equalsIgnoreCase("bs")
                || process.equalsIgnoreCase("bz")
                || process.equalsIgnoreCase("ky")
                || process.equalsIgnoreCase("pw")) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for us, gb or uk in any letter case, and false for null or ""; this string list
     * also accepts "uk", which goes beyond the two UserCountry values that getRainUnit checks.
     */
    private static boolean isCountryRain(String process) {
        if (TextUtils.isEmpty(process)) {
            return false;
        } else if (process.equalsIgnoreCase("us")
                || process.equalsIgnoreCase("gb")
                || process.equalsIgnoreCase("uk")) {
            return true;
        }
        return false;
    }

    /**
     * Fallback "" until setLatAndLon stores a string; the string is stored without parsing.
     */
    public static String getLatAndLon() {
        return getInstance().loadStringKey(KEY_SAVE_LAT_LON, "");
    }

    public static void setLatAndLon(String latandlon) {
        getInstance().saveStringKey(KEY_SAVE_LAT_LON, latandlon);
    }

    public static void setSaveAlarmClock(String saveString) {
        getInstance().saveStringKey(SAVE_ALARM_CLOCK, saveString);
        // commitSync follows the save, as it does for the other writes in this class that must be
        // stored at once.
        getInstance().commitSync();
    }

    /**
     * Returns null rather than an empty list both when nothing is stored and when Gson throws on
     * bad JSON, so callers must check for null.
     */
    public static List<RemindInfo> getSaveAlarmClock() {
        try {
            String shotStr = getInstance().loadStringKey(SAVE_ALARM_CLOCK, "");
            if (TextUtils.isEmpty(shotStr)) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the List<RemindInfo> generic type so that
            // Gson builds RemindInfo elements.
            return GsonHolder.GSON.fromJson(shotStr, new TypeToken<List<RemindInfo>>(){}.getType());
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Appends the int in decimal form, so getLastPopUpTime(5) reads the same key as
     * getLastPopUpTimeGeo("5") and what setLastPopUpTime("5", t) writes.
     */
    public static long getLastPopUpTime(int remindType) {
        return getInstance().loadLongKey(KEY_LAST_POPUP_TIME + remindType, 0);
    }

    public static long getLastPopUpTimeGeo(String geo) {
        return getInstance().loadLongKey(ConfigMng.KEY_LAST_POPUP_TIME + geo, 0);
    }

    public static void setLastPopUpTime(String loc, long time) {
        getInstance().saveLongKey(ConfigMng.KEY_LAST_POPUP_TIME + loc, time);
    }

    /**
     * Reads the same prefix key that setLastRainTime writes, with the fallback 0L.
     */
    public static long getLastRainTime(String remindType) {
        return getInstance().loadLongKey(KEY_LAST_RAIN_TIME + remindType, 0L);
    }

    public static void setLastRainTime(String loc, long time) {
        getInstance().saveLongKey(KEY_LAST_RAIN_TIME + loc, time);
    }

    /**
     * Checks Runtime.availableProcessors() on every call, so the fallback is true with two or more
     * processors and false with one, until setWeatherBgAnim saves a value.
     */
    public static boolean getWeatherBgAnim() {
        int num = Runtime.getRuntime().availableProcessors();
        return getInstance().loadBooleanKey(KEY_WEATHER_BG_ANIM, num >= 2);
    }

    public static void setWeatherBgAnim(boolean open) {
        getInstance().saveBooleanKey(KEY_WEATHER_BG_ANIM, open);
    }



    public static void setLastLoop(long ll) {
        getInstance().saveLongKey(KEY_LAST_LOOP, ll);
    }

    /**
     * Fallback 0 when setLastLoop has never run.
     */
    public static long getLastLoop() {
        return getInstance().loadLongKey(KEY_LAST_LOOP, 0);
    }

    /**
     * Reads true until setFirstInstall(false) is saved.
     */
    public static boolean getFirstInstall() {
        return getInstance().loadBooleanKey(KEY_FIRST_INSTALL, true);
    }

    public static void setFirstInstall(boolean isFirstInstall) {
        getInstance().saveBooleanKey(KEY_FIRST_INSTALL, isFirstInstall);
    }

    /**
     * Fallback false until the guide choice is recorded as finished.
     */
    public static boolean isFinishGuideChoose() {
        return getInstance().loadBooleanKey(KEY_IS_FINISH_GUIDE_CHOOSE, false);
    }

    public static void setIsFinishGuideChoose(boolean isFinish) {
        getInstance().saveBooleanKey(KEY_IS_FINISH_GUIDE_CHOOSE, isFinish);
    }

    /**
     * Fallback "" when no guide data has been saved.
     */
    public static String getGuideData() {
        return getInstance().loadStringKey(KEY_INIT_GUIDE_DATA, "");
    }

    public static void setGuideData(String data) {
        getInstance().saveStringKey(KEY_INIT_GUIDE_DATA, data);
    }

    /**
     * Fallback 0 when no refresh time has been saved.
     */
    public static long getCurrRefreshTime() {
        return getInstance().loadLongKey(ConfigMng.KEY_CURR_REFRESH_TIME, 0);
    }

    public static void setCurrRefreshTime(long currRefresh) {
        getInstance().saveLongKey(ConfigMng.KEY_CURR_REFRESH_TIME, currRefresh);
    }

    /**
     * Reads KEY_IS_SHOW_RADAR with a fallback of true, the crossed partner of getIsShowRadar.
     */
    public static boolean getIsClickRadar() {
        return getInstance().loadBooleanKey(ConfigMng.KEY_IS_SHOW_RADAR, true);
    }

    public static void setIsClickRadar(boolean isClickRadar) {
        getInstance().saveBooleanKey(KEY_IS_SHOW_RADAR, isClickRadar);
    }
}
