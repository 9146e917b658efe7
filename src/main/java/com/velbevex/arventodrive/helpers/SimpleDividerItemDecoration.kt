/*
 * Draws a divider line between the rows of a RecyclerView, using the current theme's divider
 * drawable.
 */
package com.velbevex.arventodrive.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider under every row but the last, across the list's padded width.
 */
class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * The TypedArray is recycled once the drawable has been read. The result is null if the theme
     * defines no listDivider.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable, nothing is drawn.
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // This loops over attached children, not adapter items, and stops before the last child.
        // With 5 children on screen, dividers go under children 0 to 3.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
