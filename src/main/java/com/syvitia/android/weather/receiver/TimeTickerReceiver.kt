/*
 * Reacts to the per-minute time-tick broadcast by running a chain of weather chores on an IO
 * coroutine. After dropping duplicate ticks, it trims old news. Then, when the network is up and
 * reminders are not muted, it refreshes the default place's forecast at most every 30 minutes,
 * checks weather alerts after a long absence from the app, runs alarm checks, shows the morning or
 * night reminder at its exact minute, and starts the loop notification task. ConfigMng holds every
 * timestamp and setting read or written here, and ReminderHelper's isRunning flag keeps alert
 * checks from overlapping.
 */
package com.syvitia.android.weather.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import b6.TimeProvider
import com.syvitia.android.weather.MyApplication
import com.syvitia.android.weather.ad.AdManager
import com.syvitia.android.weather.core.task.NewsTask
import com.syvitia.android.weather.notification.NotificationBuilder
import com.syvitia.android.weather.notification.NotificationTask
import com.syvitia.app.common.ext.Logger
import com.syvitia.app.framework.mvvm.appContext
import com.syvitia.app.framework.util.DateUtil
import com.syvitia.weather.core.WeatherCore
import com.syvitia.weather.core.module.account.model.AlertHeadlinesInfo
import com.syvitia.weather.core.module.system.ConfigMng
import com.syvitia.weather.core.module.system.model.RemindInfo
import com.mbridge.msdk.advanced.b.d_2
import d5.ReminderState
import e8.QuietHours
import i3.LoopConfig
import kotlin.jvm.internal.r_2
import m3.AlertCallback
import m3.ForecastCallback
import m3.ReminderHelper
import p6.AppUtil
import t5.NetworkUtil
import v3.ForecastLoader
import v5.AdLogger
import z4.ForegroundTime
import java.util.Calendar
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeTickerReceiver : BroadcastReceiver() {
    /**
     * Time of the last tick that was let through; it starts at 0, so the first tick always passes.
     * It lives on this receiver instance, so the throttle only applies to ticks delivered to the
     * same instance.
     */
    var lastTickTime: Long = 0

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without an action there is nothing to compare against ACTION_TIME_TICK, so such intents
        // are ignored.
        if (intent == null || intent.action == null) return

        val nowTime = System.currentTimeMillis()
        Logger.d("TimeTicker Come", "WeatherLog")

        // Ticks arrive about once a minute; a second tick within 30,000 ms of the last accepted
        // one is dropped. Broadcasts with any other action do nothing beyond the log line above.
        if (intent.action == Intent.ACTION_TIME_TICK && nowTime - this.lastTickTime > (30 * 1000)) {
            this.lastTickTime = System.currentTimeMillis()
            Logger.i("TimeTicker Check Start", "WeatherLog")

            // onReceive returns right away; the work below runs later on an IO thread in a scope
            // created fresh for this tick.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                // 延迟创建单例
                if (ReminderHelper.instance == null) {
                    // The second null check inside the lock stops two ticks that race past the
                    // first check from each creating a ReminderHelper.
                    synchronized(ReminderHelper::class.java) {
                        if (ReminderHelper.instance == null) {
                            ReminderHelper.instance = ReminderHelper()
                        }
                    }
                }
                val remindMng: ReminderHelper = ReminderHelper.instance!!

                // In this branch the ad-free, r_2.S and 06:00-22:59 checks only decide whether a
                // log line is written.
                if (!AppUtil.isAdFree() && r_2.S(appContext())) {
                    val hour: Int = DateUtil.getHourOfDay(TimeProvider.now())
                    if (hour in 6..22) {
                        if (AdManager.isAdEnabled("start_ad")) {
                            AdLogger.instance.log("[OpenAd-Load2-轮询]")
                        }
                    }
                }
                // Runs on every accepted tick, before and regardless of the network check below.
                NewsTask.deleteOutNews()


                Thread.currentThread().name
                Thread.currentThread().name
                // Every step after this, including forecast refresh, alerts, alarms, reminders and
                // the loop task, is skipped while offline.
                if (NetworkUtil.isNetworkAvailable(MyApplication.instance.applicationContext)) {
                    if (!ReminderState.isMuted) {
                        val lastRequestWeatherTime: Long = ConfigMng.getLastUpdateTime()
                        val nowTime2 = System.currentTimeMillis()
                        val nowHour: Int = DateUtil.getHourOfDay(System.currentTimeMillis())
                        var needRequest = true
                        // A refresh is due once more than 1,800,000 ms (30 minutes) have passed
                        // since the stored update time, and only from 06:00 through 22:59.
                        if (nowTime2 - lastRequestWeatherTime > (30 * 60 * 1000) && nowHour in 6..22) {
                            val defPlaceItem = d_2.a()
                            // When no default place is found, neither a request nor a timestamp
                            // update happens, so the refresh stays due on the next tick.
                            if (defPlaceItem != null) {
                                var remindTimes: String? = null
                                // Hour 22 matches neither range, so remindTimes stays null and the
                                // refresh goes ahead as usual.
                                when (nowHour) {
                                    in 6..17 -> remindTimes =
                                        ConfigMng.getKeySettingRemindTimeMorning()

                                    in 18..21 -> remindTimes =
                                        ConfigMng.getKeySettingRemindTimeNight()
                                }
                                if (!TextUtils.isEmpty(remindTimes)) {
                                    // The setting is read as "hour,minute", e.g. "8,0" gives hour
                                    // 8 and minute 0; both fields must parse as integers.
                                    if (remindTimes!!.split(",").size >= 2) {
                                        val timeCondition1 = remindTimes!!.split(",")[0].toInt()
                                        val timeCondition2 = remindTimes!!.split(",")[1].toInt()
                                        // && binds tighter than ||, so this holds either when the
                                        // hour equals the first field and that field is 8, or when
                                        // the hour is 18 and the field is 18.
                                        if (nowHour == timeCondition1 && timeCondition1 == 8 || nowHour == 18 && timeCondition1 == 18) {
                                            if (timeCondition2 == 0) {
                                                //如果刷新时间与提醒时间一致，本次刷新放在30分钟随机时间段
                                                ConfigMng.setLastUpdateTime(
                                                    lastRequestWeatherTime + Random().nextInt(30) * 60 * 1000
                                                )
                                                ConfigMng.getInstance().commitSync()
                                                needRequest = false
                                            }
                                        }
                                    }
                                }
                                if (needRequest) {
                                    val placeIdStr = defPlaceItem.id
                                    // A place without a geoPoint is requested with coordinates 0,
                                    // 0.
                                    val x = defPlaceItem.geoPoint?.x ?: 0f
                                    val y = defPlaceItem.geoPoint?.y ?: 0f
                                    ForecastLoader.get()
                                        .requestForecast(placeIdStr, x, y, ForecastCallback(placeIdStr, x, y))
                                    // The time is stored when the request is sent, not when
                                    // ForecastCallback gets a result, so a failed request still
                                    // waits another 30 minutes.
                                    ConfigMng.setLastUpdateTime(System.currentTimeMillis())
                                    ConfigMng.getInstance().commitSync()
                                    // The alert, alarm, reminder and loop checks below still run
                                    // on this tick: a reminder is only due in its own minute.
                                }
                            }
                        } else if (nowTime2 - lastRequestWeatherTime > (30 * 60 * 1000) && (nowHour < 6 || nowHour > 22)) {
                            // Outside 06:00-22:59 the timestamp keeps moving forward without a
                            // request, so the first daytime refresh comes more than 30 minutes
                            // after the last night-time stamp.
                            ConfigMng.setLastUpdateTime(System.currentTimeMillis())
                            ConfigMng.getInstance().commitSync()
                        }
                        //定时报警通知
                        if (remindMng.isRunning.compareAndSet(false, true)) {
                            if (!ReminderState.isMuted) {
                                val lastPauseTime: Long = ConfigMng.getLastExitAppTime()
                                // Proceeds only if the app was exited after the last desktop red
                                // check, and more than 14,400,000 ms (4 hours) ago.
                                if (lastPauseTime > ConfigMng.getLastCheckDesktopRedTime()) {
                                    if (nowTime2 - lastPauseTime > (4 * 3600 * 1000)) {
                                        val defPlaceItem = d_2.a()
                                        if (defPlaceItem != null) {
                                            var alert: AlertHeadlinesInfo? = null
                                            // Outside 06:00-22:59 alert stays null, so the network
                                            // request path below is always taken at night.
                                            if (nowHour in 6..22) {
                                                alert =
                                                    WeatherCore.getInstance().weatherModule.getCurrWeatherAlarm(
                                                        (defPlaceItem.geoPoint?.x ?: 0f).toDouble(),
                                                        (defPlaceItem.geoPoint?.y ?: 0f).toDouble()
                                                    )
                                            }
                                            // With no alert in WeatherCore's weather module, the
                                            // alert is fetched by place id and coordinates and
                                            // handled in AlertCallback.
                                            if (alert == null) {
                                                ForecastLoader.get().requestAlert(
                                                    defPlaceItem.id.toLong(),
                                                    defPlaceItem.geoPoint?.x ?: 0f,
                                                    defPlaceItem.geoPoint?.y ?: 0f, AlertCallback(remindMng, defPlaceItem, nowTime2, nowHour)
                                                )
                                            } else {
                                                remindMng.sendAlert(defPlaceItem, nowHour, alert)
                                            }
                                        } else {
                                            remindMng.release(false)
                                        }
                                    } else {
                                        remindMng.release(false)
                                    }
                                } else {
                                    remindMng.release(false)
                                }
                            } else {
                                remindMng.release(false)
                            }
                        }
                        if (!ReminderState.isMuted) {
                            val alarmFrequency: Int = ConfigMng.getOpenTime()
                            // The current time minus the value from
                            // ForegroundTime.sinceLastActive, compared below against the loop
                            // interval in milliseconds.
                            val alarmTime: Long =
                                System.currentTimeMillis() - ForegroundTime.sinceLastActive(MyApplication.instance.applicationContext)
                            var intervalMinutes = 5
                            try {
                                // If the configured interval does not parse, the default of 5
                                // minutes (300,000 ms) is kept.
                                intervalMinutes = LoopConfig.intervalMinutes.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // With frequency 0, checkAlarm runs only once alarmTime exceeds the
                            // interval. Any positive frequency runs it on every tick, and a
                            // negative value never does.
                            if (alarmFrequency == 0 && alarmTime > intervalMinutes * 60 * 1000L) {
                                AppUtil.checkAlarm()
                            }
                            if (alarmFrequency > 0) {
                                AppUtil.checkAlarm()
                            }


                            if (!ReminderState.isMuted) {
                                val remindInfos: List<RemindInfo>? =
                                    ConfigMng.getSaveAlarmClock()
                                // Defaults mean 08:00 and 18:00 with the notification allowed; the
                                // first two saved entries replace the time and isSHow flag of
                                // morning and night.
                                var Morningtimes = "8,0"
                                var Nighttimes = "18,0"
                                //判断是否播报
                                var isBoolMorning = false
                                // A true isSHow flag blocks the matching notification below, since
                                // each check needs the flag to be false.
                                var isBoolNight = false


                                val nightHour: Int
                                val nightMinute: Int
                                val morningHour: Int
                                val morningMinute: Int
                                if (!(remindInfos == null || remindInfos.isEmpty())) {
                                    if (remindInfos.size > 0) {
                                        Morningtimes = remindInfos.get(0).time
                                        isBoolMorning = remindInfos.get(0).isSHow
                                    }
                                    //判断是否设置第二个闹钟
                                    if (remindInfos.size > 1) {
                                        Nighttimes = remindInfos.get(1).time
                                        isBoolNight = remindInfos.get(1).isSHow
                                    }
                                }
                                // A time string without exactly one comma falls back to 08:00 here
                                // and 18:00 for the night slot; e.g. "7,30" gives 07:30.
                                if (Morningtimes.split(",").size == 2) {
                                    morningHour =
                                        Morningtimes.split(",")[0].toInt() //两个闹钟的提醒的时分
                                    morningMinute =
                                        Morningtimes.split(",")[1].toInt()
                                } else {
                                    morningHour = 8
                                    morningMinute = 0

                                }
                                if (Nighttimes.split(",").size == 2) {
                                    nightHour =
                                        Nighttimes.split(",")[0].toInt() //两个闹钟的提醒的时分
                                    nightMinute =
                                        Nighttimes.split(",")[1].toInt()
                                } else {
                                    nightHour = 18
                                    nightMinute = 0
                                }
                                val calendar: Calendar = Calendar.getInstance()
                                // The hour and minute come from Calendar in the device's default
                                // time zone, not from DateUtil as in the refresh logic above.
                                val curHour: Int = calendar.get(Calendar.HOUR_OF_DAY) //获取当前的 时分
                                val curMinute: Int = calendar.get(Calendar.MINUTE)
                                //当前时分 == 早提醒时分 && 尚未提醒
                                if (curHour == morningHour && curMinute == morningMinute && !isBoolMorning) { //匹配到早闹钟的 提醒
                                    val reminderType = ConfigMng.getRemindType()
                                    // The reminder counts as quiet when QuietHours.check returns 1
                                    // for the current hour.
                                    val isQuiet =
                                        QuietHours.check(
                                            Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                                        ) == 1

                                    NotificationBuilder().show(
                                        WeatherCore.getInstance().appContext,
                                        WeatherCore.getInstance().placeModule.defPlaceItem,
                                        isQuiet == true, reminderType
                                    )
                                } else if (curHour == nightHour && curMinute == nightMinute && !isBoolNight) { //匹配到晚闹钟的 提醒
                                    val reminderType = ConfigMng.getRemindType()
                                    val isQuiet =

                                        QuietHours.check(
                                            Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                                        ) == 1

                                    NotificationBuilder().show(
                                        WeatherCore.getInstance().appContext,
                                        WeatherCore.getInstance().placeModule.defPlaceItem,
                                        isQuiet == true, reminderType
                                    )
                                }
                            }

                            var loopMinutes: Long
                            try {
                                // A value that fails to parse falls back to a 5-minute loop
                                // interval.
                                loopMinutes = LoopConfig.intervalMinutes.toInt().toLong()
                            } catch (e: Exception) {
                                loopMinutes = 5
                            }

                            // 检查loop
                            if (System.currentTimeMillis() - ConfigMng.getLastLoop()
                                >= loopMinutes * 60 * 1000
                            ) {
                                val defPlaceItem = d_2.a()
                                if (defPlaceItem != null) {
                                    val geoPoint = defPlaceItem.geoPoint
                                    // The stamp is set and the task started only when a forecast
                                    // already exists for the default place's coordinates;
                                    // otherwise the check repeats on the next accepted tick.
                                    if (WeatherCore.getInstance().weatherModule
                                            .getForecast(
                                                geoPoint?.x?.toDouble() ?: 0.0, geoPoint?.y?.toDouble() ?: 0.0
                                            ) != null
                                    ) {
                                        // The loop time is stored before NotificationTask.start,
                                        // so the next run is measured from this tick.
                                        ConfigMng.setLastLoop(System.currentTimeMillis())
                                        ConfigMng.getInstance().commitSync()
                                        NotificationTask.start()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
