/*
 * Draws a vertical start-to-end marker that scales with the view. The radius is taken from the
 * smaller of half the width and a quarter of the height, and it sets the dots, the line's ends and
 * its thickness.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velbevex.arventodrive.R

/**
 * The marks beside a trip's start and end addresses: a start dot at the top, an end dot at the
 * bottom and a line joining them.
 */
class TripDetailStartEndView : View {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        // Both dots always fit. A 20 by 100 view gets radius min(10, 25) = 10, and a 40 by 60 view
        // gets min(20, 15) = 15.
        val radius = minOf(width / 2f, height / 4f)

        paint.color = ContextCompat.getColor(context, R.color.commonGreyTextColor)
        // The line's thickness is a third of the radius, so a radius of 15 gives a 5-pixel line.
        paint.strokeWidth = radius / 3
        // The line runs between the two dot centres and is drawn first, so the dots cover its
        // ends.
        canvas.drawLine(centerX, radius, centerX, height - radius, paint)

        paint.color = ContextCompat.getColor(context, R.color.commonGreen)
        canvas.drawCircle(centerX, radius, radius, paint)

        paint.color = ContextCompat.getColor(context, R.color.commonRed)
        canvas.drawCircle(centerX, height - radius, radius, paint)
    }
}
