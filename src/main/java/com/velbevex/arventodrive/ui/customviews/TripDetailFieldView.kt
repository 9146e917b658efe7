/*
 * A header-and-value cell that shows either styled text or an icon beside a colored number, never
 * both at once. Each constructor runs init, which inflates the layout and sets the header from an
 * XML attribute. setImageData and setTextData then switch which children are visible, so the
 * setter called last decides what the cell shows.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TripDetailFieldViewBinding

class TripDetailFieldView : LinearLayout {

    /**
     * Assigned in init, which every constructor calls, so the setters below can be used as soon as
     * the view exists.
     */
    private lateinit var binding : TripDetailFieldViewBinding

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

    private fun init(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trip_detail_field_view,
            this,
            true
        )

        // The code-only constructor passes null attrs. In that case, or when tripDetailHeader is
        // not set, the header falls back to R.string.noData.
        getContext().theme.obtainStyledAttributes(
            attrs,
            R.styleable.TripDetailFieldView,
            0, 0
        ).apply {
            val headerStringResource = getResourceId(
                R.styleable.TripDetailFieldView_tripDetailHeader,
                R.string.noData
            )
            binding.headerTextView.setText(headerStringResource)
            // The TypedArray is recycled only after the header id has been read from it.
            recycle()
        }
    }

    fun setImageData(@DrawableRes imageResourceId : Int, value : Int, @ColorRes colorResourceId : Int){
        // Image mode hides the text value and shows the icon and number together.
        binding.valueTextView.visibility = GONE
        binding.valueImageView.visibility = VISIBLE
        binding.imageValueTextView.visibility = VISIBLE
        binding.valueImageView.setImageResource(imageResourceId)
        binding.imageValueTextView.text = value.toString()
        // colorResourceId is a color resource id, resolved here through the context, not an ARGB
        // value.
        binding.imageValueTextView.setTextColor(ContextCompat.getColor(context, colorResourceId))
    }

    /**
     * Text mode hides both image-mode views and keeps any spans in the builder, such as unit
     * styling.
     */
    fun setTextData(text: SpannableStringBuilder){
        binding.valueTextView.visibility = VISIBLE
        binding.valueImageView.visibility = GONE
        binding.imageValueTextView.visibility = GONE
        binding.valueTextView.text = text
    }

    /**
     * Wraps a plain string so both text paths share one visibility switch.
     */
    fun setTextData(text : String){
        setTextData(SpannableStringBuilder(text))
    }
}
