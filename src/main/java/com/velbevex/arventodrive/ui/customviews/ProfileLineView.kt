/*
 * Shows one row with a title, a value text and an optional divider. The title and the divider's
 * visibility are read once from XML attributes at construction. After that, setValue replaces the
 * value text and hideLine removes the divider.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.ProfileLineViewBinding

class ProfileLineView : ConstraintLayout {

    private lateinit var binding: ProfileLineViewBinding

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
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profile_line_view, this, true)
        // attrs is null for the one-argument constructor, so the defaults below apply. The array
        // is recycled only after both values are read.
        val a: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProfileLineView,
                0, 0)

        // With no attributes, the title is noData and the line is shown.
        val titleText: Int = a.getResourceId(R.styleable.ProfileLineView_profileLineTitle,
                R.string.noData)
        val showLine: Boolean = a.getBoolean(R.styleable.ProfileLineView_profileLineShowDivider,
                true)
        a.recycle()
        binding.titleTextView.setText(titleText)
        // GONE is used rather than INVISIBLE, so a hidden divider takes up no space.
        binding.dividerView.visibility = if (showLine) View.VISIBLE else View.GONE
    }

    fun setValue(value: String) {
        binding.valueTextView.text = value
    }

    fun hideLine() {
        // This hides the divider even when the showDivider attribute was true, and nothing in this
        // class shows it again.
        binding.dividerView.visibility = View.GONE
    }
}
