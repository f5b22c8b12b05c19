/*
 * A PagerAdapter that shows news items as pages in an endlessly wrapping pager. Each page is
 * inflated when requested, filled with the cover image, title and media badge of the item at
 * position modulo the list size, and removed from the container when destroyed. The root view
 * doubles as the page key.
 */
package com.syvitia.android.weather.ui.weatherview.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import core.AppContext
import com.bumptech.glide.Glide
import com.syvitia.weather.core.module.news.model.News
import com.weather.forecast.channel.local.R
import app.notification.test.NewsClickListener

/**
 * Endless pager: getCount is Int.MAX_VALUE (0 for an empty list) and each position wraps onto the list.
 */
class NewsAdapter(
    var context: Context?,
    private var list: ArrayList<News>,
) : PagerAdapter() {
    /**
     * newList refers to the same ArrayList as list, so changes made through either reference are
     * seen by the adapter.
     */
    private var newList = list

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val root =
            View.inflate(context, R.layout.view_new_item_page, null)
        val image: View = root.findViewById(R.id.iv_cover)!!
        val ivVideo = root.findViewById<AppCompatImageView>(R.id.iv_video)!!
        val ivAudio = root.findViewById<AppCompatImageView>(R.id.iv_audio)!!
        val title = root.findViewById<TextView>(R.id.tv_content)!!
        val rlDetail = root.findViewById<RelativeLayout>(R.id.rl_detail)!!
        // With 3 items, position 7 shows item 7 % 3 = 1.
        val news = newList[position % newList.size]
        // The image loads through the application context, and the same drawable is used as
        // placeholder and error image. With no context or an empty URL the cover keeps its layout
        // default.
        if (context != null && !TextUtils.isEmpty(news.imgUrl)) {
            Glide.with(AppContext.get())
                .load(news.imgUrl)
                .error(R.drawable.news_loading)
                .placeholder(R.drawable.news_loading)
                .into(image as ImageView)
        }
        // Each page gets its own listener bound to this adapter and its news item.
        rlDetail.setOnClickListener(NewsClickListener(this, news, 2))
        // Video takes precedence over voice; items that are neither show no badge.
        if (news.isVideoNews()) {
            ivVideo.visibility = View.VISIBLE
            ivAudio.visibility = View.GONE
        } else if (news.isVoiceNews()) {
            ivVideo.visibility = View.GONE
            ivAudio.visibility = View.VISIBLE
        } else {
            ivVideo.visibility = View.GONE
            ivAudio.visibility = View.GONE
        }
        container.addView(root)
        title.text = news.title
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // With an empty list the pager has no pages, so instantiateItem is not asked to index into
        // the empty list.
        return if (newList.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
        return POSITION_NONE
    }

}
