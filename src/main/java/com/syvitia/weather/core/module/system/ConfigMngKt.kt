/*
 * Gives typed accessors over ConfigMng's key-value store under fixed string keys. Each var is
 * loaded once, when ConfigMngKt is first touched, with a default of false, 0 or an empty string.
 * After that, reads return the cached field, and the setter updates the field and saves under the
 * same key. Writes made to those keys straight through ConfigMng therefore stay unseen here for
 * the life of the process. The functions query ConfigMng on every call.
 */
package com.syvitia.weather.core.module.system

import com.syvitia.weather.core.WeatherCore
import config.ConfigUtil
import config.InstallTimeUtil

object ConfigMngKt {

    /**
     * Each day has its own key, so day 3 reads key_statistics_day_active_3; an unmarked day reads
     * false.
     */
    fun getStatisticsDayActive(day: Int): Boolean {
        return ConfigMng.getInstance().loadBooleanKey("key_statistics_day_active_" + day, false)
    }

    /**
     * Only stores true, so this object has no way to clear a day's flag. The ConfigUtil from
     * saveBooleanKey is passed straight back.
     */
    fun setStatisticsDayActive(day: Int): ConfigUtil? {
        return ConfigMng.getInstance().saveBooleanKey("key_statistics_day_active_" + day, true)
    }

    /**
     * Treats a stored value of 0 or less as unset. In that case it takes the time from
     * InstallTimeUtil for the application, saves it and calls commitSync before returning. If
     * InstallTimeUtil also yields 0 or less, the lookup repeats on the next call.
     */
    fun getAppFirstInstallTime(): Long {
        var firstInstallTime = ConfigMng.getInstance().loadLongKey("KEY_FIRST_INSTALL_TIME", 0L)
        if (firstInstallTime <= 0L) {
            firstInstallTime = InstallTimeUtil.getFirstInstallTime(WeatherCore.application)
            ConfigMng.getInstance().saveLongKey("KEY_FIRST_INSTALL_TIME", firstInstallTime)
            // This is the only commitSync call here; none of the property setters make one.
            ConfigMng.getInstance().commitSync()
        }
        return firstInstallTime
    }

    /**
     * The setter does not compare values, so assigning the current value still triggers a save.
     */
    var appwidgetDesktopRedBadge: Boolean =
        ConfigMng.getInstance().loadBooleanKey("key_appwidget_desktop_red_badge", false)
        set(value) {
            field = value
            ConfigMng.getInstance().saveBooleanKey("key_appwidget_desktop_red_badge", value)
        }

    //入口图标最后一次开启定位执行时间
    var locationRunLastTime: Long =
        ConfigMng.getInstance().loadLongKey("key_location_run_last_time", 0L)
        set(value) {
            // A load default of 0 means the key was never written.
            field = value
            ConfigMng.getInstance().saveLongKey("key_location_run_last_time", value)
        }

    //消息推送最后一次清理时间
    var newsClearOutLastTime: Long =
        ConfigMng.getInstance().loadLongKey("key_news_clear_out_last_time", 0L)
        set(value) {
            field = value
            ConfigMng.getInstance().saveLongKey("key_news_clear_out_last_time", value)
        }

    //appsflyer是否是自然量标记
    var afStatus: String? =
        ConfigMng.getInstance().loadStringKey("key_af_status", "")
        set(value) {
            // Declared String?, so an assigned null reaches saveStringKey unchanged; the load
            // default is the empty string, not null.
            field = value
            ConfigMng.getInstance().saveStringKey("key_af_status", value)
        }

    //appsflyer是否是自然量标记: Channel值1
    var afChannel1: String? =
        ConfigMng.getInstance().loadStringKey("key_af_channel1", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_af_channel1", value)
        }

    //appsflyer是否是自然量标记: Channel值2
    var afChannel2: String? =
        ConfigMng.getInstance().loadStringKey("key_af_channel2", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_af_channel2", value)
        }

    /**
     * Same load-once, save-on-set pattern as appwidgetDesktopRedBadge, under its own key.
     */
    var notificationResidentRedBadge: Boolean =
        ConfigMng.getInstance().loadBooleanKey("key_notification_resident_red_badge", false)
        set(value) {
            field = value
            ConfigMng.getInstance().saveBooleanKey("key_notification_resident_red_badge", value)
        }

    //通知栏最后一次发送推送时间
    var notificationNewsPushLastTimes: Long =
        ConfigMng.getInstance().loadLongKey("key_notification_news_push_last_times", 0L)
        set(value) {
            field = value
            ConfigMng.getInstance().saveLongKey("key_notification_news_push_last_times", value)
        }

    //24小时内本地消息推送次数
    var notificationNewsTodayPushTimes: Int =
        ConfigMng.getInstance().loadIntKey("key_notification_news_today_push_times", 0)
        set(value) {
            // Plain counter: the setter stores whatever is assigned, so any reset must come from a
            // caller writing 0.
            field = value
            ConfigMng.getInstance().saveIntKey("key_notification_news_today_push_times", value)
        }

    //消息最后一次刷新时间
    var notificationNewsUpdateLastTimes: Long =
        ConfigMng.getInstance().loadLongKey("key_notification_news_update_last_times", 0L)
        set(value) {
            field = value
            ConfigMng.getInstance().saveLongKey("key_notification_news_update_last_times", value)
        }

    //广告间隔时长
    var firebaseAdIntervalTime: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_ad_interval_time", "")
        set(value) {
            // The firebase-named values are stored and returned as raw strings with no parsing
            // here, and an unset key yields an empty string.
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_ad_interval_time", value)
        }

    //开屏场景控制广告显示的位置及自动关闭的时长
    var firebaseAdSceneIfClose: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_ad_scene_if_close", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_ad_scene_if_close", value)
        }

    //广告静音类型, String
    var firebaseAdSoundMute: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_ad_sound_mute", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_ad_sound_mute", value)
        }

    //加载openad的时机
    var firebaseOpenAdAutoLoadType: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_openad_autolaod_type", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_openad_autolaod_type", value)
        }

    //Openad加载与开屏场景请求的优先级
    var firebaseOpenAdAutoPlat: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_openad_auto_plat", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_openad_auto_plat", value)
        }

    //每次启动插屏默认的安装日期等级
    var firebaseIntAdCd: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_intad_cd", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_intad_cd", value)
        }

    //全屏原生广告开屏点击范围配置
    var firebaseFullNativeClickRange: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_fullnative_click_range", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_fullnative_click_range", value)
        }

    //新闻列表滑动展示/隐藏底部切换提示控制
    var firebaseTipIntervalsNews: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_tip_intervals_news", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_tip_intervals_news", value)
        }

    //Radar的JS文件1
    var firebaseRadarJs1: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_lje1", "")
        set(value) {
            // The stored keys, key_firebase_lje1 and key_firebase_lje2, do not follow the property
            // names, so look for the data under those key strings.
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_lje1", value)
        }

    //Radar的JS文件2
    var firebaseRadarJs2: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_lje2", "")
        set(value) {
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_lje2", value)
        }

    //behaviour日志ID黑名单
    var firebaseBehaviorIdBlackList: String =
        ConfigMng.getInstance().loadStringKey("key_firebase_behavior_id_blacklist", "")
        set(value) {
            // Kept as one string; nothing here splits it into separate IDs.
            field = value
            ConfigMng.getInstance().saveStringKey("key_firebase_behavior_id_blacklist", value)
        }
}
