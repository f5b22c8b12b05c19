package com.syvitia.android.weather.ui.news.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.news.binder.TopTagClickAction
import app.news.binder.ListItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.syvitia.android.weather.databinding.ItemNewsTopTagBinding
import com.syvitia.weather.core.module.news.model.News
import com.bumptech.glide.Glide

/**
 * A news row with its picture: the title (dimmed once read), when it was published and whether it
 * has a video or a voice; a tap marks it read and hands it to onItemClick.
 */
class NewsTopTagBinder(val onItemClick: (News) -> Unit) : QuickViewBindingItemBinder<NewsTopTagBinder.NewsItem, ItemNewsTopTagBinding>() {

    override fun convert(holder: BinderVBHolder<ItemNewsTopTagBinding>, data: NewsItem) {
        val binding = holder.viewBinding
        val news = data.news
        binding.tvTitle.text = news.title
        binding.tvTitle.alpha = if (news.isRead == 1) 0.3f else 1f
        binding.tvPublish.text = DateUtils.getRelativeTimeSpanString(news.publishTime)
        binding.ivVideo.visibility = if (news.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivAudio.visibility = if (news.voiceUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(binding.ivNews).load(news.imgUrl).into(binding.ivNews)
        binding.root.setOnClickListener(TopTagClickAction(binding, data, this))
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemNewsTopTagBinding {
        return ItemNewsTopTagBinding.inflate(inflater, parent, false)
    }

    class NewsItem(val news: News) : ListItem()

    /** Rows are the same news when their ids are; their content when title and read state are. */
    class Differ : DiffUtil.ItemCallback<NewsItem>() {
        override fun areItemsTheSame(oldItem: NewsItem, newItem: NewsItem) = oldItem.news.newsId == newItem.news.newsId

        override fun areContentsTheSame(oldItem: NewsItem, newItem: NewsItem) =
            oldItem.news.title == newItem.news.title && oldItem.news.isRead == newItem.news.isRead
    }
}
