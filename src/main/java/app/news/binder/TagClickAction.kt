/*
 * Handles a click on a tag news row with an image: the title text fades to alpha 0.3, the news is
 * flagged read, and only then does the binder's onItemClick get it.
 */
package app.news.binder

import android.view.View
import com.syvitia.android.weather.databinding.ItemNewsCommonTagBinding
import com.syvitia.android.weather.ui.news.adapter.NewsCommonTagBinder

class TagClickAction(
    private val binding: ItemNewsCommonTagBinding,
    private val item: NewsCommonTagBinder.CommonNewsItem,
    private val binder: NewsCommonTagBinder,
) : (View) -> Unit {

    override fun invoke(slide: View) {
        binding.titleText.alpha = 0.3f
        item.news.isRead = 1
        binder.onItemClick(item.news)
    }

}
