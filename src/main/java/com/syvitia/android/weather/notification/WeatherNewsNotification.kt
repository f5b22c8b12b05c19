/*
 * Decides whether a news push may go out for a place, picks one stored news item, loads its
 * thumbnail and posts it as a custom-layout notification. showPendingNotification checks the
 * country, push settings, an hour window, a minimum gap and a daily cap, then either reuses cached
 * news or asks NewsModule to refresh the index first. pickNewsAndShow chooses topic, then local,
 * then preference news, fetches full content when the body is empty, and hands off to
 * loadNewsImage. The image load starts on the main thread, its result is handled on an IO
 * coroutine, and posting returns to the main thread. Push times and counts are read and written
 * through ConfigMngKt, so they are shared across calls, and the paths here report success or
 * failure through the Callback.
 */
package com.syvitia.android.weather.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.syvitia.android.weather.model.NewsFuncType
import weather.notification.BaseWeatherNotifier
import weather.notification.BaseWeatherNotifier.Callback
import weather.notification.PendingIntentFlags
import com.syvitia.android.weather.notification.fullintent.NotificationNewsActivity
import com.syvitia.android.weather.ui.main2.MainActivity
import com.syvitia.app.framework.mvvm.appContext
import date.DateFormatter
import com.bumptech.glide.Glide
import com.syvitia.weather.core.module.model.PlaceItem
import com.syvitia.weather.core.module.news.NewsModule
import com.syvitia.weather.core.module.news.model.News
import com.syvitia.weather.core.module.system.ConfigMngKt
import com.weather.forecast.channel.local.R
import app.analytics3.TimeSyncInterceptor
import app.analytics3.AnalyticsManager
import com.syvitia.android.weather.utils.ScreenUtils
import app.bits.LunarCalendar
import weather.notification.TimeUtils
import java.util.Locale
import app.weather.util.NetworkUtils
import com.google.android.play.core.appupdate.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.PushSettings

/**
 * showPendingNotification is the entry point; on a network refresh it hands this instance and the
 * caller's callback to NewsIndexCallback.
 */
class WeatherNewsNotification: BaseWeatherNotifier(null, true) {
    override fun showPendingNotification(
        item: PlaceItem?,
        callback: Callback
    ) {

        // A null place reports false before any setting is read.
        item ?: let {
            callback.onResult(false)
            return
        }
        // Only places whose country equals "US", ignoring case, go on; any other country, or a
        // null one, reports false.
        if (!"US".equals(item.country, true)) {
            callback.onResult(false)
            return
        }

        // When toggle.isMuted is true, every settings, hour, gap and daily-cap check below is
        // skipped and the code goes straight to choosing news.
        if (!toggle.isMuted) {
            // The hour comes from the synced clock, so pushes pass only from 06:00 through 22:59;
            // for example an hour of 23 reports false.
            if (LunarCalendar.isDebug ||
                !PushSettings.isEnabled ||
                PushSettings.isSilent ||
                TimeUtils.isQuietHours() ||
                DateFormatter.getHour(TimeSyncInterceptor.getSyncedTimeMillis()) !in 6..22
            ) {
                callback.onResult(false)
                return
            }

            val lastPushTime = ConfigMngKt.notificationNewsPushLastTimes
            val nowTime = System.currentTimeMillis()
            // The gap is measured with the device clock, not the synced clock used for the hour
            // check.
            val diffTime = nowTime - lastPushTime
            // Minimum minutes between two news pushes; the remote value is cached after the first read
            var intervalMinutes = 60
            try {
                // If the text fails to parse, the interval stays 60, and because the text is kept,
                // later calls parse it again and fall back the same way.
                intervalMinutes = if (newsIntervalText.isNotEmpty()) newsIntervalText.toInt() else {
                    newsIntervalText = ConfigMngKt.firebaseTipIntervalsNews
                    newsIntervalText.toInt()
                }
            } catch (_: Exception) {
            }
            // With the default 60, a push 30 minutes ago gives 1,800,000 ms, under 3,600,000, and
            // is refused; a gap of 0 or below skips this check.
            if (diffTime >= 1 && diffTime < intervalMinutes * 60 * 1000) {
                callback.onResult(false)
                return
            }
            // The daily counter is cleared when the last push was on another day, so the cap below
            // counts only today's pushes.
            if (!TimeUtils.isSameDay(System.currentTimeMillis(), lastPushTime)) {
                ConfigMngKt.notificationNewsTodayPushTimes = 0
            }
            // At most three pushes a day: counts 0, 1 and 2 pass, 3 reports false. The counter is
            // only incremented in loadNewsImage, after a bitmap arrives.
            val todayPushTimes = ConfigMngKt.notificationNewsTodayPushTimes < 3
            if (!todayPushTimes) {
                callback.onResult(false)
                return
            }
        }

        val placeId = item.id.toLong()
        val updateLastTime = ConfigMngKt.notificationNewsUpdateLastTimes
        val diffUpdeteTime = System.currentTimeMillis() - updateLastTime
        // Cached news is used when the index was refreshed under an hour ago, or when there is no
        // network; otherwise a fresh index is requested.
        if (diffUpdeteTime in 1..<60 * 60 * 1000) {
            pickNewsAndShow(placeId, callback)
        } else if (!NetworkUtils.isNetworkAvailable(appContext())) {
            pickNewsAndShow(placeId, callback)
        } else {
            // Stamped before the request, so even a failed or slow fetch keeps further calls on
            // cached news for the next hour.
            ConfigMngKt.notificationNewsUpdateLastTimes = System.currentTimeMillis()
            val geoPoint = item.geoPoint
            // geoPoint x and y are passed in that order as the two coordinates; NewsIndexCallback
            // gets the place id and the caller's callback.
            NewsModule.getNewsIndexFromNet(placeId, geoPoint.x.toDouble(), geoPoint.y.toDouble(),
                NewsIndexCallback(this, placeId, callback)
            )
        }
    }

    /**
     * Reports false and returns when none of the three sources has an item for the place at the
     * synced time.
     */
    fun pickNewsAndShow(placeId: Long, callback: Callback?) {
        // Sources are tried in the order topic, local, preference; the first non-null wins, and
        // preference news is shown with the ENVIRONMENT_NEWS type.
        val pair = run {
            val world = NewsModule.getPushTopicNews(placeId, TimeSyncInterceptor.getSyncedTimeMillis())
            if (world != null) world to NewsFuncType.TOPIC_NEWS
            else NewsModule.getPushLocalNews(placeId, TimeSyncInterceptor.getSyncedTimeMillis())?.let { it to NewsFuncType.LOCAL_NEWS }
                ?: NewsModule.getPushPreferenceNews(placeId, TimeSyncInterceptor.getSyncedTimeMillis())?.let { it to NewsFuncType.ENVIRONMENT_NEWS }
        } ?: run {
            callback?.onResult(false)
            return
        }

        val (news, type) = pair
        // An empty or null body triggers a content fetch; if that yields null, the original item
        // is still shown with its empty body.
        if (news.newsContent.isNullOrEmpty()) {
            NewsModule.getNewsMoreContent(news.newsId) {
                it?.let { loadNewsImage(it, type, callback) } ?: loadNewsImage(news, type, callback)
            }
        } else {
            loadNewsImage(news, type, callback)
        }
    }

    /**
     * Sets the type icon, label and colour; environment news hides the icon, and any other type
     * leaves the layout's defaults untouched.
     */
    fun bindNewsTypeViews(remoteViews: RemoteViews, newsFuncType: NewsFuncType) {
        when (newsFuncType) {
            NewsFuncType.LOCAL_NEWS -> {
                remoteViews.setViewVisibility(R.id.iv_type, View.VISIBLE)
                remoteViews.setImageViewResource(R.id.iv_type, R.drawable.svg_location_colourful)
                remoteViews.setTextViewText(R.id.tv_type, appContext().getString(R.string.news_local))
                remoteViews.setTextColor(R.id.tv_type, ContextCompat.getColor(appContext(), R.color.notification_news_title_local))
            }
            NewsFuncType.ENVIRONMENT_NEWS -> {
                remoteViews.setViewVisibility(R.id.iv_type, View.GONE)
                remoteViews.setTextViewText(R.id.tv_type, appContext().getString(R.string.news_envir))
                remoteViews.setTextColor(R.id.tv_type, ContextCompat.getColor(appContext(), R.color.notification_news_title_local))
            }
            NewsFuncType.TOPIC_NEWS -> {
                remoteViews.setViewVisibility(R.id.iv_type, View.VISIBLE)
                remoteViews.setImageViewResource(R.id.iv_type, R.drawable.ic_wildfire)
                remoteViews.setTextViewText(R.id.tv_type, appContext().getString(R.string.news_top))
                remoteViews.setTextColor(R.id.tv_type, ContextCompat.getColor(appContext(), R.color.notification_news_title_topic))
            }

            else -> {}
        }
    }

    /**
     * Fills the parts shared by every layout: thumbnail, title and a play or audio badge. Video is
     * checked first, so an item that is both gets the play icon.
     */
    fun bindNewsViews(remoteViews: RemoteViews, news: News, bitmap: Bitmap?) {
        remoteViews.setImageViewBitmap(R.id.iv_news, bitmap)
        if (news.isVideoNews()) {
            remoteViews.setViewVisibility(R.id.iv_video_audio, View.VISIBLE)
            remoteViews.setImageViewResource(R.id.iv_video_audio, R.drawable.svg_icon_play)
        } else if (news.isVoiceNews()) {
            remoteViews.setViewVisibility(R.id.iv_video_audio, View.VISIBLE)
            remoteViews.setImageViewResource(R.id.iv_video_audio, R.drawable.svg_audio_frequency)
        } else {
            remoteViews.setViewVisibility(R.id.iv_video_audio, View.GONE)
        }
        remoteViews.setTextViewText(R.id.tv_title, news.title)
    }

    /**
     * Loads the thumbnail at 94 by 64 dp with centre crop and 2 dp rounded corners, then posts or
     * gives up depending on whether a bitmap arrives.
     */
    fun loadNewsImage(newsmodel: News, newsFuncType: NewsFuncType, callback: Callback?) {
        val newImgUrl = newsmodel.imgUrl
        // Glide starts its loads on the main thread only.
        CoroutineScope(Dispatchers.Main).launch { Glide.with(appContext()).asBitmap()
            .override(ScreenUtils.dp2px(94f).toInt(), ScreenUtils.dp2px(64f).toInt())
            .load(newImgUrl)
            .error(R.drawable.news_loading)
            .placeholder(R.drawable.news_loading)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(ScreenUtils.dp2px(2f).toInt()))
            ).into(BitmapTargetListener { bitmap: Bitmap? ->
                CoroutineScope(Dispatchers.IO).launch {
                    // A bitmap means the push goes ahead: the type is passed to d_2.e1, then the
                    // last-push time, today's count and the shown mark are all updated before the
                    // notification is posted on the main thread.
                    if (bitmap != null) {
                        when (newsFuncType) {
                            NewsFuncType.LOCAL_NEWS -> {
                                d_2.e1("localnews")
                            }

                            NewsFuncType.ENVIRONMENT_NEWS -> {
                                d_2.e1("envirnews")
                            }

                            NewsFuncType.TOPIC_NEWS -> {
                                d_2.e1("topnews")
                            }

                            else -> {}
                        }

                        ConfigMngKt.notificationNewsPushLastTimes = System.currentTimeMillis()
                        ConfigMngKt.notificationNewsTodayPushTimes = ConfigMngKt.notificationNewsTodayPushTimes + 1
                        NewsModule.markPushShown(newsmodel.newsId)
                        CoroutineScope(Dispatchers.Main).launch {
                            showNotification(this@WeatherNewsNotification, newsmodel, newsFuncType, bitmap)
                            callback?.onResult(true)
                        }
                        // Leaves the IO coroutine so the failure path below does not also run.
                        return@launch
                    }
                    // Without a bitmap nothing is posted; the item is marked shown only when a
                    // network is available, and offline it is left unmarked.
                    if (NetworkUtils.isNetworkAvailable(appContext())) {
                        NewsModule.markPushShown(newsmodel.newsId)
                    }
                    callback?.onResult(false)
                }
            }) }
    }



    companion object {
        /** The remote news-push interval in minutes, as text; read once, then kept. */
        private var newsIntervalText = ""


        private fun showNotification(
            notification: WeatherNewsNotification, newsmodel: News, newsFuncType: NewsFuncType, bitmap: Bitmap?
        ) {
            // The id depends on the News object's hashCode, so an item with the same hash reuses
            // the id and the cancel below removes its earlier copy first.
            val notificationId = 999118 + newsmodel.hashCode()
            val notificationManager =
                appContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist from API 26; this silent, non-vibrating, high-importance channel is
            // created on every post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    "notification_weather_news_notification_msg_id",
                    "weather",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.setSound(null, null)
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(false)
                channel.setShowBadge(true)
                notificationManager.createNotificationChannel(channel)
            }

            try {
                notificationManager.cancel(notificationId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only the expanded layout receives the body text.
            val expandedRemoteViews = RemoteViews(appContext().packageName, R.layout.layout_notification_news_large).apply {
                notification.bindNewsViews(this, newsmodel, bitmap)
                notification.bindNewsTypeViews(this, newsFuncType)
                setTextViewText(R.id.tv_content, newsmodel.newsContent)
            }

            // Below Android 10 and on Xiaomi/Redmi the collapsed view gets the compact layout
            val headsUpRemoteViews = if (Build.VERSION.SDK_INT >= 31) {
                // The API 31+ compact layout binds thumbnail, badge and title, without the type
                // label.
                RemoteViews(appContext().packageName, R.layout.layout_notification_news_12_small).apply {
                    notification.bindNewsViews(this, newsmodel, bitmap)
                }
            } else if (Build.VERSION.SDK_INT >= 29 && !isXiaomiBrand()) {
                // On API 29 and 30, when isXiaomiBrand is false, the collapsed view is the same
                // expanded RemoteViews object, body text included.
                expandedRemoteViews
            } else {
                RemoteViews(appContext().packageName, R.layout.layout_notification_news_normal).apply {
                    notification.bindNewsViews(this, newsmodel, bitmap)
                    notification.bindNewsTypeViews(this, newsFuncType)
                }
            }

            val builder = NotificationCompat.Builder(appContext(), "notification_weather_news_notification_msg_id")
                .setPriority(Notification.PRIORITY_MAX)
                .setGroup("push_${System.currentTimeMillis()}")
                .setContentText("Notification")
                .setSmallIcon(R.drawable.vest_svg_ic_notice)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)

            // From API 31 the compact view is also the heads-up view; before that only collapsed
            // and expanded views are set.
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setCustomHeadsUpContentView(headsUpRemoteViews)
                builder.setCustomContentView(headsUpRemoteViews)
                builder.setCustomBigContentView(expandedRemoteViews)
            } else {
                builder.setCustomContentView(headsUpRemoteViews)
                builder.setCustomBigContentView(expandedRemoteViews)
            }

            val newsId = newsmodel.newsId
            val intent = Intent(appContext(), MainActivity::class.java)
                .apply {
                    putExtra("enter_app_from_type", "enter_app_from_news_notification")
                    putExtra("newsId", newsId)
                    putExtra("type", newsFuncType.id)
                }
            // Using notificationId as the request code keeps each item's PendingIntent distinct,
            // so FLAG_UPDATE_CURRENT does not overwrite another item's extras.
            val restoreIntent = PendingIntent.getActivity(appContext(), notificationId, intent,
                PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT)
            builder.setContentIntent(restoreIntent)

            // The full-screen intent uses the fixed request code 103, so each post replaces the
            // extras of the previous one; true marks it high-priority.
            if (Build.VERSION.SDK_INT >= 26 ) {
                val newsId = newsmodel.newsId
                val intent = Intent(appContext(), NotificationNewsActivity::class.java)
                    .apply {
                        putExtra("newsId", newsId)
                        putExtra("type", newsFuncType.id)
                    }
                val restoreIntent = PendingIntent.getActivity(appContext(), 103, intent,
                    PendingIntentFlags.flags or PendingIntent.FLAG_UPDATE_CURRENT)
                builder.setFullScreenIntent(restoreIntent,true)
            }

            builder.setDefaults(Notification.DEFAULT_ALL)
            val notificationInstance: Notification = builder.build()
            notificationManager.notify(notificationId, notificationInstance)
            AnalyticsManager.INSTANCE.flush()
        }


        /**
         * Removes all whitespace from Build.BRAND, lower-cases it and looks for either brand
         * substring; a null brand becomes an empty string and gives false.
         */
        private fun isXiaomiBrand(): Boolean {
            val brand =
                Build.BRAND?.trim()?.replace("\\s*".toRegex(), "") ?: ""
            return brand.trim().lowercase(Locale.getDefault()).run {
                contains("xiaomi") || contains("redmi")
            }
        }
    }
}
