package com.syvitia.android.weather.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.widgets.AddCityIconLookup
import com.weather.forecast.channel.local.R

/**
 * The add-city icon over the main screen's top bar; the icon is looked up once it is first needed.
 */
class MainActivityAddCityAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val icon: ImageView? by lazy(AddCityIconLookup(this))

    init {
        View.inflate(context, R.layout.view_main_activity_add_city_anim, this)
    }
}
