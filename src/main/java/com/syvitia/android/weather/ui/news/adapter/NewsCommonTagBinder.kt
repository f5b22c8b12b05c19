package com.syvitia.android.weather.ui.news.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.news.binder.TagClickAction
import app.news.binder.ListItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.syvitia.android.weather.databinding.ItemNewsCommonTagBinding
import com.syvitia.weather.core.module.news.model.News
import com.bumptech.glide.Glide

/**
 * A news row with its picture: the title (dimmed once read), when it was published and whether it
 * has a video or a voice; a tap marks it read and hands it to onItemClick.
 */
class NewsCommonTagBinder(val onItemClick: (News) -> Unit) : QuickViewBindingItemBinder<NewsCommonTagBinder.CommonNewsItem, ItemNewsCommonTagBinding>() {

    override fun convert(holder: BinderVBHolder<ItemNewsCommonTagBinding>, data: CommonNewsItem) {
        val binding = holder.viewBinding
        val news = data.news
        binding.titleText.text = news.title
        binding.titleText.alpha = if (news.isRead == 1) 0.3f else 1f
        binding.publishDate.text = DateUtils.getRelativeTimeSpanString(news.publishTime)
        binding.videoIcon.visibility = if (news.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.audioIcon.visibility = if (news.voiceUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(binding.newsImage).load(news.imgUrl).into(binding.newsImage)
        binding.root.setOnClickListener(TagClickAction(binding, data, this))
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemNewsCommonTagBinding {
        return ItemNewsCommonTagBinding.inflate(inflater, parent, false)
    }

    class CommonNewsItem(val news: News) : ListItem()

}
