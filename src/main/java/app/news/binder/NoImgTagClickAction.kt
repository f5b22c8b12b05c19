/*
 * Click handler for a no-image tag news row: it dims the title to 30% opacity, sets isRead to 1,
 * then passes the news to the binder, which receives it already marked read.
 */
package app.news.binder

import android.view.View
import com.syvitia.android.weather.databinding.ItemNewsCommonTagNoimgBinding
import com.syvitia.android.weather.ui.news.adapter.NewsCommonTagNoImgBinder

class NoImgTagClickAction(
    private val binding: ItemNewsCommonTagNoimgBinding,
    private val item: NewsCommonTagNoImgBinder.CommonNoImgNewsItem,
    private val binder: NewsCommonTagNoImgBinder,
) : (View) -> Unit {

    override fun invoke(slide: View) {
        binding.tvTitle.alpha = 0.3f
        item.news.isRead = 1
        binder.onItemClick(item.news)
    }

}
