/*
 * RelativeLayout that draws its own background as a MaterialShapeDrawable with exactly one rounded
 * top corner, chosen by XML attributes. Position 0 rounds the top-left corner and any other value
 * rounds the top-right; a shadow is optional, and the surface color defaults to white. When the
 * ripple attribute is set, a full-size child view is added whose RippleDrawable uses a shadowless
 * copy of the same shape, so touch feedback stays inside the rounded outline. Every constructor
 * routes to initBackground, which reads the attributes once, recycles them and then builds the
 * drawables.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.velbevex.arventodrive.R
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

class TopRoundView : RelativeLayout {

    /**
     * Code-created instances have no attrs, so the default is used for every attribute.
     */
    constructor(context: Context?) : super(context) {
        initBackground(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initBackground(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBackground(attrs)
    }

    private fun initBackground(attrs: AttributeSet?) {
        // With null attrs every read returns its default.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TopRoundView, 0, 0)

        val position = typedArray.getInt(R.styleable.TopRoundView_topRoundPosition, 0)
        val shadow = typedArray.getBoolean(R.styleable.TopRoundView_topRoundShadow, false)
        val hasRipple = typedArray.getBoolean(R.styleable.TopRoundView_topRoundRipple, false)
        val backgroundColorResId = typedArray.getResourceId(R.styleable.TopRoundView_topRoundSurfaceColor, R.color.white)
        // The TypedArray must not be read after recycle, so all four values are taken first.
        typedArray.recycle()

        // Only this background carries the shadow.
        background = getBackgroundShape(position, shadow, backgroundColorResId)

        if (hasRipple)
            // The copy is built with shadow false so the ripple layer does not draw a second
            // shadow over the first.
            addRippleView(getBackgroundShape(position, false, backgroundColorResId))
    }

    /**
     * Runs from the constructor, before any XML children are inflated, so this view sits first
     * among the children and is drawn beneath them.
     */
    private fun addRippleView(backgroundShape: Drawable) {
        val view = View(context)

        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The shape serves as both content and mask, which clips the ripple to the rounded
        // outline; both selector colors are rippleColor.
        view.background =
            RippleDrawable(
                getPressedColorSelector(
                    ContextCompat.getColor(context, R.color.rippleColor),
                    ContextCompat.getColor(context, R.color.rippleColor)
                ),
                backgroundShape, backgroundShape
            )

        addView(view)
    }

    private fun getBackgroundShape(
        position: Int,
        shadow: Boolean,
        backgroundColorResId: Int
    ): Drawable {
        // getDimension returns pixels as a float, already scaled for the screen density.
        val roundRadius = context.resources.getDimension(R.dimen.commonCornerRadius)
        val shadowYOffset = context.resources.getDimension(R.dimen.shadowVerticalOffset)
        val elevation = context.resources.getDimension(R.dimen.topShadowBackgroundElevation)
        val shadowColor = ContextCompat.getColor(context, R.color.shadowColor)

        val backgroundShape = MaterialShapeDrawable()

        val backgroundColor = ContextCompat.getColor(context, backgroundColorResId)

        // Shadows are drawn by the drawable itself on every API level, not through platform
        // elevation.
        backgroundShape.shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
        // Passing the same color for both states gives a fill that does not change when pressed.
        backgroundShape.fillColor = getPressedColorSelector(backgroundColor, backgroundColor)

        if (shadow) {
            backgroundShape.elevation = elevation
            // The pixel offset is truncated to an int, for example 4.5 becomes 4.
            backgroundShape.shadowVerticalOffset = shadowYOffset.toInt()
        }

        backgroundShape.setShadowColor(shadowColor)

        // A default ShapeAppearanceModel has zero-size corners, so only the one corner set here is
        // rounded and the other three stay square.
        backgroundShape.shapeAppearanceModel =
            when (position) {
                0 ->
                    ShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, roundRadius)
                        .build()
                else ->
                    ShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, roundRadius)
                        .build()
            }

        return backgroundShape
    }

    /**
     * ColorStateList uses the first state set that matches. Pressed, focused and activated all
     * give pressedColor, and the empty set at the end matches any state, so normalColor acts as
     * the fallback.
     */
    private fun getPressedColorSelector(normalColor: Int, pressedColor: Int): ColorStateList {
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_activated),
                intArrayOf()
            ), intArrayOf(pressedColor, pressedColor, pressedColor, normalColor)
        )
    }
}
