/*
 * Handles a click on a top tag row without an image: the title is dimmed to 0.3 alpha, isRead
 * becomes 1, and the binder then receives the news.
 */
package app.news.binder

import android.view.View
import com.syvitia.android.weather.databinding.ItemNewsTopTagNoimgBinding
import com.syvitia.android.weather.ui.news.adapter.NewsTopTagNoImgBinder

class TopTagNoImgClickAction(
    private val binding: ItemNewsTopTagNoimgBinding,
    private val item: NewsTopTagNoImgBinder.NoImgNewsItem,
    private val binder: NewsTopTagNoImgBinder,
) : (View) -> Unit {

    override fun invoke(slide: View) {
        binding.tvTitle.alpha = 0.3f
        item.news.isRead = 1
        binder.onItemClick(item.news)
    }

}
