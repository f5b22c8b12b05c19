/*
 * Supplies the view for an ad slot on a news details page; the inflated layout is used as is, and
 * nothing from the bean is bound to it.
 */
package app.news.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.syvitia.android.weather.databinding.ViewNewsDetailsAdBinding
import com.syvitia.android.weather.ui.news.adapter.model.NewsDetailsAdBean

class NewsDetailsAdBinder : QuickViewBindingItemBinder<NewsDetailsAdBean, ViewNewsDetailsAdBinding>() {

    override fun convert(holder: BinderVBHolder<ViewNewsDetailsAdBinding>, data: NewsDetailsAdBean) {
        // Nothing to bind.
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewNewsDetailsAdBinding {
        // Passing false leaves attaching the row to the list itself.
        return ViewNewsDetailsAdBinding.inflate(inflater, parent, false)
    }
}
