/*
 * Reserves height pixels below each row but the last and paints the divider into that gap.
 * getItemOffsets adds the bottom offset and onDraw fills a rect of the same height from the
 * child's bottom, so both must pick the same positions.
 */
package com.syvitia.android.weather.ui.widget.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider of the given height (px) and colour under every row of a vertical list but the last,
 * inset by leftMargin and rightMargin.
 */
class VerticalDivideLineItemDecoration(context: Context, private val height: Int, color: Int) :
    RecyclerView.ItemDecoration() {
    var leftMargin = 0
    var rightMargin = 0
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter or no items, last is -1 and the range is empty; a view with no adapter
        // position (-1) gets no divider either.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) in 0 until last) {
                val top = child.bottom.toFloat()
                canvas.drawRect((parent.paddingLeft + leftMargin).toFloat(), top,
                    (parent.width - parent.paddingRight - rightMargin).toFloat(), top + height, paint)
            }
        }
    }
}
