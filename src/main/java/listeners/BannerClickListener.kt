package listeners

import android.view.View
import com.syvitia.android.weather.ui.news.NewsTopActivity

/** The top-news banner shows once its ad has loaded. */
class BannerClickListener(private val activity: NewsTopActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.viewBanner.visibility = View.VISIBLE
    }
}
