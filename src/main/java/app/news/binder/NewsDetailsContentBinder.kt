/*
 * Shows one text block of a news details page: each row is a single text view whose text comes
 * from the bean's content on every bind.
 */
package app.news.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.syvitia.android.weather.databinding.ViewTextviewBinding
import com.syvitia.android.weather.ui.news.adapter.model.NewsDetailsContentBean

class NewsDetailsContentBinder : QuickViewBindingItemBinder<NewsDetailsContentBean, ViewTextviewBinding>() {

    override fun convert(holder: BinderVBHolder<ViewTextviewBinding>, data: NewsDetailsContentBean) {
        // Set on each bind, since a recycled row still holds the previous item's text.
        holder.viewBinding.text.text = data.content
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewTextviewBinding {
        return ViewTextviewBinding.inflate(inflater, parent, false)
    }
}
