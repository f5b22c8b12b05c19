package com.syvitia.android.weather.ui.news

import analytics.EventReporter
import android.content.Context
import android.content.Intent
import android.view.View
import app.airpollution.WeatherObserver
import app.listeners.NewsDetailsScrollListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.syvitia.android.weather.databinding.ActivityNewsDetailsBinding
import com.syvitia.android.weather.model.NewsFuncType
import com.syvitia.app.framework.mvvm.base.activity.BaseVmVbActivity

/**
 * One news item: its text, its video or voice, and its link (the observer fills the screen once
 * the item is loaded). Started with the news id and the kind of list it was opened from.
 */
class NewsDetailsActivity : BaseVmVbActivity<NewsDetailsModel, ActivityNewsDetailsBinding>() {

    companion object {
        private const val EXTRA_NEWS_ID = "news_id"
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun start(context: Context, newsId: Long, type: NewsFuncType) {
            val intent = Intent(context, NewsDetailsActivity::class.java)
            intent.putExtra(EXTRA_NEWS_ID, newsId)
            intent.putExtra(EXTRA_TYPE, type.id)
            context.startActivity(intent)
        }
    }

    /** The voice player, built when a voice item is shown. */
    @JvmField
    var player: SimpleExoPlayer? = null

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.svContent.setOnScrollChangeListener(NewsDetailsScrollListener(this))
        val type = NewsFuncType.getTypeById(intent.getIntExtra(EXTRA_TYPE, 0))
        EventReporter.logEventWithSubBehavior("news_detail_show", "type", type.name.lowercase())
        viewModel.loadNews(intent.getLongExtra(EXTRA_NEWS_ID, 0L))
    }

    override fun observeData() {
        viewModel.newsLiveData.observe(this, WeatherObserver(this, 3))
    }

    /** The "more news" line shows once the end of the text is on screen. */
    fun onContentScrolled() {
        val content = binding.svContent
        val atEnd = !content.canScrollVertically(1)
        binding.tvMore.visibility = if (atEnd) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
