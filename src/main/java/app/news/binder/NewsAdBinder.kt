/*
 * Binds a news-list ad row: the row binding is inflated without attaching it to the parent, and
 * each bind asks the row's native view to load the "news_list_native" ad in the middle layout.
 */
package app.news.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.syvitia.android.weather.ad.CommonNativeView
import com.syvitia.android.weather.databinding.ItemNewsCommonAdBinding

class NewsAdBinder : QuickViewBindingItemBinder<NewsAdBinder.AdItem, ItemNewsCommonAdBinding>() {

    override fun convert(holder: BinderVBHolder<ItemNewsCommonAdBinding>, data: AdItem) {
        // The ad view stays hidden until the native ad has been loaded
        holder.viewBinding.nativeView.loadAd("news_list_native", CommonNativeView.NativeLayoutType.MIDDLE) {
            holder.viewBinding.nativeView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemNewsCommonAdBinding {
        return ItemNewsCommonAdBinding.inflate(inflater, parent, false)
    }

    /**
     * Carries no data; it only marks an ad position in the list.
     */
    class AdItem : ListItem()
}
