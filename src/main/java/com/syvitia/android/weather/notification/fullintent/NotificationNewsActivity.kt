/*
 * Shows a large news notification layout and, when the app is opened, hands a news id and a news
 * type to MainActivity. bindContent reads both from the intent into fields that openMainActivity
 * sends back under the same names. It runs its callback through TaskRunner instead of calling it
 * directly.
 */
package com.syvitia.android.weather.notification.fullintent

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK

import base.BaseNotificationActivity

import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.android.weather.ui.main2.MainActivity
import com.weather.forecast.channel.local.R

import task.TaskRunner

class NotificationNewsActivity : BaseNotificationActivity() {

    private var newsType = NewsFuncType.TOPIC_NEWS
    /**
     * Both fields keep their defaults, with newsId at DEFAULT_INT (0), until bindContent
     * overwrites them.
     */
    private var newsId = DEFAULT_INT.toLong()

    override fun getLayoutId(): Int {
        return R.layout.layout_notification_news_large
    }

    override fun bindContent(function: () -> Unit) {
        newsId = intent?.getLongExtra("newsId", 0) ?: 0
        // A missing type extra passes 0 to NewsFuncType.getTypeById, and the id of the result is
        // what openMainActivity sends as type.
        newsType = NewsFuncType.getTypeById(intent?.getIntExtra("type", 0) ?: 0)

        // The callback is handed to TaskRunner.execute, so it may run after bindContent has
        // returned.
        TaskRunner.execute {
            function.invoke()
        }
    }

    override fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
                "enter_app_from_type",
                "enter_app_from_news_notification"
        )
        intent.putExtra("enter_app_from_activity_or_push", true)
        intent.putExtra("newsId", newsId)
        intent.putExtra("type", newsType.id)
        startActivity(intent)
        finish()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
