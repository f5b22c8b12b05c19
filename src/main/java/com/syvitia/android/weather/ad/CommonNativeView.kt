package com.syvitia.android.weather.ad

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.weather.forecast.channel.local.R

/** The native ad place of a screen or list row: shows the placement's native ad in a layout. */
class CommonNativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The layouts a native ad is drawn in. */
    enum class NativeLayoutType(val layout: Int) {
        MIDDLE(R.layout.layout_ad_native_middle),
    }

    /** Loads the placement's native ad in the layout type; onLoaded runs once it shows. */
    fun loadAd(placementId: String, type: NativeLayoutType, onLoaded: (() -> Any?)?) {
        AdManager.loadViewAd(this, placementId, type.layout, onLoaded)
    }
}
