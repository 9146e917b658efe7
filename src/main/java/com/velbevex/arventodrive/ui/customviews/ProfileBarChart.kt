/*
 * Draws a horizontal bar whose width is a percentage of the view's own width, with a title and a
 * percentage label. The colour and title are read from XML attributes at construction. Each global
 * layout pass records the width, and setValue uses that width to size the bar.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.ProfileBarChartBinding

class ProfileBarChart : CoordinatorLayout {

    private lateinit var binding: ProfileBarChartBinding
    private var totalWidth = 0

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profile_bar_chart, this, true)
        // attrs is null for the one-argument constructor, and then both defaults below apply.
        val a: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProfileBarChart,
                0, 0)
        // The defaults are a green bar and an empty title.
        val background: Int = a.getResourceId(R.styleable.ProfileBarChart_profileBarColor,
                R.color.commonGreen)
        val titleText: Int = a.getResourceId(R.styleable.ProfileBarChart_profileBarTitle,
                R.string.emptyString)
        a.recycle()
        binding.barView.setBackgroundResource(background)
        binding.titleTextView.setText(titleText)
        // totalWidth stays 0 until the first layout pass, so a value set before then gives a
        // zero-width bar.
        viewTreeObserver.addOnGlobalLayoutListener {
            totalWidth = width
        }
    }

    fun setValue(value: Int) {
        // A value of -1 means no value, so the bar gets zero width and the label is blank.
        // Otherwise, with totalWidth 350 and value 33, the bar is 115 px wide because integer
        // division drops the .5, and the label reads %33.
        if (value != -1) {
            setWidth(binding.barView, (totalWidth * value) / 100)
            binding.valueTextView.text = "%$value"
        } else {
            setWidth(binding.barView, 0)
            binding.valueTextView.text = ""
        }
    }

    private fun setWidth(view: View, width: Int) {
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        layoutParams.width = width
        // Assigning the params back to the view makes it lay out again with the new width.
        view.layoutParams = layoutParams
    }
}
