/*
 * Covers the padded area with the drawable and pins it to the top: with the MATRIX scale type set
 * in init, the view draws through imageMatrix, which setFrame rebuilds each time the bounds are
 * set.
 */
package com.syvitia.android.weather.ui.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that scales its picture to fill the view and keeps the top edge, cropping the bottom.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val width = (r - l - paddingLeft - paddingRight).toFloat()
            val height = (b - t - paddingTop - paddingBottom).toFloat()
            // The larger ratio covers both sides: a 100x200 image in a 300x300 area scales by
            // max(3, 1.5) = 3 to 300x600, so the lower 300 px overflow.
            val scale = maxOf(width / d.intrinsicWidth, height / d.intrinsicHeight)
            imageMatrix = Matrix().apply {
                setScale(scale, scale)
                postTranslate((width - d.intrinsicWidth * scale) / 2f, 0f)
            }
        }
        return changed
    }
}
