/*
 * A horizontal row built in code, with no layout file. It holds a fixed-size icon, a title that
 * takes the remaining width, and a value sized to its text at the end. setInfo fills all three at
 * once.
 */
package com.syvitia.android.weather.ui.hurricane

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of the storm info card: an icon, what is shown, and its value.
 */
class HurricaneInfoCommonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val iconView = ImageView(context)
    val titleView = TextView(context)
    val valueView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 18 dp in pixels, e.g. 54 px at density 3; half of it, 27 px, becomes the gap before the
        // title.
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, resources.displayMetrics).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = iconSize / 2 })
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setInfo(iconRes: Int, title: String, value: String) {
        iconView.setImageResource(iconRes)
        titleView.text = title
        valueView.text = value
    }
}
