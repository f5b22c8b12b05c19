/*
 * Clears stored news on a background IO coroutine, using a last-run time kept in config to limit
 * how often it runs; the call itself returns at once.
 */
package com.syvitia.android.weather.core.task

import com.syvitia.android.weather.ad.AdManager

import com.syvitia.weather.core.module.news.NewsModule
import com.syvitia.weather.core.module.system.ConfigMngKt

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.analytics3.TimeSyncInterceptor

object NewsTask {
    // Runs at most once a day and removes news older than 60 days.
    @JvmStatic
    fun deleteOutNews() {
        // Skips the whole cleanup while the ad manager is active.
        if (AdManager.isActive) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val currentTime = TimeSyncInterceptor.getSyncedTimeMillis()
            var deleteTimestamp = ConfigMngKt.newsClearOutLastTime
            // Zero means no run is recorded; seeding it with now makes the first call only start
            // the one-day clock, without deleting.
            if (deleteTimestamp == 0L) {
                ConfigMngKt.newsClearOutLastTime = currentTime
                deleteTimestamp = currentTime
            }
            // The synced clock is read again here; e.g. a last run 25 hours ago exceeds 24 hours,
            // so the stamp moves to now and the cutoff becomes now minus 60 days.
            if (TimeSyncInterceptor.getSyncedTimeMillis() - deleteTimestamp > TimeUnit.DAYS.toMillis(1)) {
                ConfigMngKt.newsClearOutLastTime = currentTime
                NewsModule.deleteOutNews(currentTime - TimeUnit.DAYS.toMillis(60))
            }
        }
    }
}
