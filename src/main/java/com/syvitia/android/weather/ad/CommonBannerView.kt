package com.syvitia.android.weather.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.weather.forecast.channel.local.R

/** The banner ad place of a screen: shows the placement's banner in its layout_ad box. */
class CommonBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adBox: RelativeLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.view_common_ad_banner, this, true)
        adBox = findViewById<RelativeLayout>(R.id.layout_ad)!!
    }

    /** Loads the placement's banner; onLoaded runs once it shows (the screen then reveals the view). */
    fun loadBanner(placementId: String, onLoaded: (() -> Any?)?) {
        AdManager.loadViewAd(adBox, placementId, 0, onLoaded)
    }

    fun load(placementId: String, onLoaded: (() -> Any?)?) = loadBanner(placementId, onLoaded)

    fun setAdId(placementId: String, onLoaded: (() -> Any?)?) = loadBanner(placementId, onLoaded)
}
