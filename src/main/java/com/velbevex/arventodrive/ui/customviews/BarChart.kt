/*
 * Draws two horizontal bars that compare a value with a group value, inside a LinearLayout that
 * inflates a data-bound layout. Every constructor runs init. init reads the styled attributes
 * (unit, colour, header text, group-row visibility, size theme), then rebuilds the constraints for
 * a big or a small arrangement. The bar height picked in init is stored and applied to the top bar
 * when the view is attached. setData posts its work so it can read the view's width, then scales
 * both bars against the larger of the two numbers.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.BarChartViewBinding
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.UnitSpannable

import kotlin.math.max

class BarChart : LinearLayout {
    private lateinit var binding: BarChartViewBinding
    /**
     * Replaced in init by the enum entry at the attribute's ordinal.
     */
    private var unit = UnitSpannable.Unit.none
    /**
     * Set in init from a theme-dependent dimension and written to the top bar's layout params in
     * onAttachedToWindow.
     */
    private var topBarHeight = 0
    /**
     * Captured from this view's width inside setData's posted runnable.
     */
    private var barsTotalWidth = 0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * With a null attrs the styled-attribute lookup yields the defaults passed below: unit none,
     * green, totalErrorCount, group row hidden, big theme.
     */
    private fun init(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bar_chart_view, this, true
        )

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BarChart, 0, 0
        )
        val unitIndex = typedArray.getInt(R.styleable.BarChart_barChartUnit, UnitSpannable.Unit.none.ordinal)
        // The attribute integer is used as an index into values(), so it must follow the enum's
        // order; an index outside the range throws.
        unit = UnitSpannable.Unit.values()[unitIndex]

        // This is a colour resource id, not a colour; ContextCompat.getColor resolves it below.
        val digitColor =
            typedArray.getResourceId(R.styleable.BarChart_barChartDigitColor, R.color.commonGreen)

        val headerText = typedArray.getResourceId(
            R.styleable.BarChart_barChartHeaderText,
            R.string.totalErrorCount
        )

        val isGroupValueVisible = typedArray.getBoolean(
            R.styleable.BarChart_barChartGroupValueVisible,
            false
        )

        val isBigTheme =
            typedArray.getBoolean(R.styleable.BarChart_bigTheme, true)
        // All reads happen before recycle, because the TypedArray must not be used after it.
        typedArray.recycle()

        // GONE rather than INVISIBLE, so a hidden group row takes no space in the layout.
        if (isGroupValueVisible) {
            binding.groupValueTextView.visibility = View.VISIBLE
            binding.groupValueTitle.visibility = View.VISIBLE
        } else {
            binding.groupValueTextView.visibility = View.GONE
            binding.groupValueTitle.visibility = View.GONE
        }

        // text initialize
        binding.headerTextView.text = context.getText(headerText)
        binding.valueTextView.setTextColor(ContextCompat.getColor(context, digitColor))
        binding.topBar.setBackgroundColor(ContextCompat.getColor(context, digitColor))

        // view alignment
        val set = ConstraintSet()
        // Starts from the layout's current constraints, so the connections below are added on top
        // of those.
        set.clone(binding.rootView)
        val verticalMargin = resources.getDimension(R.dimen.barChartVerticalMargin).toInt()
        val horizontalMargin = resources.getDimension(R.dimen.barChartHorizontalMargin).toInt()
        // Big theme puts the value top-left with the header to its right, stacks both full-width
        // bars under it, and puts the group value below. Small theme puts the header on top, the
        // value under it, and stacks the bars to the value's right between its top and bottom
        // edges.
        if (isBigTheme) {
            topBarHeight = resources.getDimension(R.dimen.barChartTopBarBigHeight).toInt()
            set.connect(binding.valueTextView.id, LEFT, PARENT_ID, LEFT)
            set.connect(binding.valueTextView.id, TOP, PARENT_ID, TOP)
            set.connect(binding.headerTextView.id, LEFT, binding.valueTextView.id, RIGHT, horizontalMargin)
            set.connect(binding.headerTextView.id, TOP, binding.valueTextView.id, TOP)
            set.connect(binding.headerTextView.id, BOTTOM, binding.valueTextView.id, BOTTOM)
            set.connect(binding.topBar.id, LEFT, PARENT_ID, LEFT, 0)
            set.connect(binding.topBar.id, RIGHT, PARENT_ID, RIGHT)
            set.connect(binding.topBar.id, TOP, binding.valueTextView.id, BOTTOM)
            set.connect(binding.bottomBar.id, LEFT, PARENT_ID, LEFT, 0)
            set.connect(binding.bottomBar.id, RIGHT, PARENT_ID, RIGHT)
            set.connect(binding.bottomBar.id, TOP, binding.topBar.id, BOTTOM)
            set.connect(binding.groupValueTextView.id, LEFT, PARENT_ID, LEFT)
            set.connect(binding.groupValueTextView.id, TOP, binding.bottomBar.id, BOTTOM, verticalMargin)
        } else {
            topBarHeight = resources.getDimension(R.dimen.barChartTopBarSmallHeight).toInt()
            set.connect(binding.headerTextView.id, TOP, PARENT_ID, TOP)
            set.connect(binding.headerTextView.id, LEFT, PARENT_ID, LEFT)
            set.connect(binding.valueTextView.id, LEFT, PARENT_ID, LEFT)
            set.connect(binding.valueTextView.id, TOP, binding.headerTextView.id, BOTTOM, verticalMargin)
            set.connect(binding.topBar.id, BOTTOM, binding.bottomBar.id, TOP)
            set.connect(binding.topBar.id, LEFT, binding.valueTextView.id, RIGHT, horizontalMargin)
            set.connect(binding.topBar.id, TOP, binding.valueTextView.id, TOP)
            set.connect(binding.bottomBar.id, BOTTOM, binding.valueTextView.id, BOTTOM)
            set.connect(binding.bottomBar.id, LEFT, binding.valueTextView.id, RIGHT, horizontalMargin)
            set.connect(binding.bottomBar.id, TOP, binding.topBar.id, BOTTOM)
        }

        // None of the connect calls take effect until the set is applied here.
        set.applyTo(binding.rootView)

        binding.valueTextView.setTextColor(ContextCompat.getColor(context, digitColor))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val topParams = binding.topBar.layoutParams
        topParams.height = topBarHeight
        binding.topBar.layoutParams = topParams
    }

    /**
     * The runnable is queued on the view's message queue, so it runs after pending layout, when
     * width is usually measured.
     */
    fun setData(value: Int, groupValue: Int) {
        post {
            barsTotalWidth = this@BarChart.width
            binding.valueTextView.text = ArvUtils.getUnitSpannable(context, value, unit)
            binding.groupValueTextView.text = ArvUtils.getUnitSpannable(context, groupValue, unit)
            // bar widths are scaled so that the larger value fills the full width
            val ratio =
                if (value == 0 && groupValue == 0) 0f else barsTotalWidth / max(value, groupValue).toFloat()
            setWidth(binding.topBar, value * ratio)
            setWidth(binding.bottomBar, groupValue * ratio)
        }
    }

    /**
     * Returns true whenever the shown text differs from exactly "0". It depends on how the unit
     * spannable renders zero, and before setData's runnable runs it reads the layout's initial
     * text.
     */
    fun hasValue(): Boolean {
        return !binding.valueTextView.text.toString().contentEquals("0")
    }

    private fun setWidth(view: View, width: Float) {
        // A zero width hides the bar but keeps its slot. A fractional width is truncated, so 99.7
        // becomes 99. Reassigning layoutParams requests a new layout.
        view.visibility = if (width == 0f) View.INVISIBLE else View.VISIBLE
        val params = view.layoutParams
        params.width = width.toInt()
        view.layoutParams = params
    }
}
