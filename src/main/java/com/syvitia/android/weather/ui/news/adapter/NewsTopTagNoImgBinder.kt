package com.syvitia.android.weather.ui.news.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.news.binder.TopTagNoImgClickAction
import app.news.binder.ListItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.syvitia.android.weather.databinding.ItemNewsTopTagNoimgBinding
import com.syvitia.weather.core.module.news.model.News

/**
 * A news row without a picture: the title (dimmed once read), when it was published and whether it
 * has a video or a voice; a tap marks it read and hands it to onItemClick.
 */
class NewsTopTagNoImgBinder(val onItemClick: (News) -> Unit) : QuickViewBindingItemBinder<NewsTopTagNoImgBinder.NoImgNewsItem, ItemNewsTopTagNoimgBinding>() {

    override fun convert(holder: BinderVBHolder<ItemNewsTopTagNoimgBinding>, data: NoImgNewsItem) {
        val binding = holder.viewBinding
        val news = data.news
        binding.tvTitle.text = news.title
        binding.tvTitle.alpha = if (news.isRead == 1) 0.3f else 1f
        binding.tvPublish.text = DateUtils.getRelativeTimeSpanString(news.publishTime)
        binding.ivVideo.visibility = if (news.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivAudio.visibility = if (news.voiceUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.root.setOnClickListener(TopTagNoImgClickAction(binding, data, this))
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemNewsTopTagNoimgBinding {
        return ItemNewsTopTagNoimgBinding.inflate(inflater, parent, false)
    }

    class NoImgNewsItem(val news: News) : ListItem()

    /** Rows are the same news when their ids are; their content when title and read state are. */
    class Differ : DiffUtil.ItemCallback<NoImgNewsItem>() {
        override fun areItemsTheSame(oldItem: NoImgNewsItem, newItem: NoImgNewsItem) = oldItem.news.newsId == newItem.news.newsId

        override fun areContentsTheSame(oldItem: NoImgNewsItem, newItem: NoImgNewsItem) =
            oldItem.news.title == newItem.news.title && oldItem.news.isRead == newItem.news.isRead
    }
}
