/*
 * Click handler for a top tag news row: it sets the title alpha to 0.3, marks the news read with 1
 * and then hands it to the binder.
 */
package app.news.binder

import android.view.View
import com.syvitia.android.weather.databinding.ItemNewsTopTagBinding
import com.syvitia.android.weather.ui.news.adapter.NewsTopTagBinder

class TopTagClickAction(
    private val binding: ItemNewsTopTagBinding,
    private val item: NewsTopTagBinder.NewsItem,
    private val binder: NewsTopTagBinder,
) : (View) -> Unit {

    override fun invoke(slide: View) {
        binding.tvTitle.alpha = 0.3f
        item.news.isRead = 1
        binder.onItemClick(item.news)
    }

}
