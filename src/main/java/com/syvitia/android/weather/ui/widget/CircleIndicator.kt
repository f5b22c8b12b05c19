/*
 * A view that draws a row of dots with the current one in a different colour. The row is centred
 * in the view.
 */
package com.syvitia.android.weather.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Changing these properties does not redraw the view; the next setCurrentIndex call or
     * invalidate shows them.
     */
    var count = 0
    var activeColor = 0
    var inactiveColor = 0
    var radius = 0
    var spacing = 0
    private var currentIndex = 0

    init {
        background = null
    }

    /**
     * The call is ignored while count is 0. Indexes above the last dot are clamped to it, while a
     * negative index highlights no dot.
     */
    fun setCurrentIndex(index: Int) {
        if (count > 0) {
            currentIndex = index.coerceAtMost(count - 1)
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count < 1) return
        val w = width.toFloat()
        val h = height.toFloat()
        // With 3 dots of radius 4 and spacing 6, the row is 3*8 + 2*6 = 36 wide.
        val requiredWidth = (count * (2 * radius) + (count - 1) * spacing).toFloat()
        val requiredHeight = (2 * radius).toFloat()
        // If the dots do not fit, nothing is drawn at all, rather than a clipped row.
        if (requiredWidth > w || requiredHeight > h) {
            return
        }
        // In a 100-wide view the first centre is 4 + 32 = 36, and each step adds 14, giving
        // centres at 36, 50 and 64.
        val startX = radius + (w - requiredWidth) / 2
        var offsetX = startX
        val offsetY = radius + (h - requiredHeight) / 2
        for (i in 0 until count) {
            paint.color = if (currentIndex == i) activeColor else inactiveColor
            canvas?.drawCircle(offsetX, offsetY, radius.toFloat(), paint)
            offsetX += 2 * radius + spacing
        }
    }
}
