/*
 * LinearLayout row that shows an icon, a title and a value. The icon and title come from XML
 * attributes at construction, with defaults when they are missing, while the value text and its
 * color are set by the caller later. Both setValue overloads write to the same text view; the
 * SpannableStringBuilder overload keeps any styling spans.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TravelDetailFieldBinding

class TravelDetailField : LinearLayout {

    private lateinit var binding: TravelDetailFieldBinding

    constructor(context: Context) : super(context) {
        // Code-created instances pass null attrs, so the icon and title get their defaults.
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated row becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.travel_detail_field, this, true
        )

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TravelDetailField, 0, 0
        )

        // Defaults apply when the attribute is absent or attrs is null.
        val resId = typedArray.getResourceId(R.styleable.TravelDetailField_travelDetailIcon, R.drawable.ic_ani_hizlanma_map_point)
        // setImageResource can later replace this icon.
        binding.iconImageView.setImageResource(resId)

        val title = typedArray.getResourceId(R.styleable.TravelDetailField_travelDetailTitle, R.string.noData)
        // The title is a string resource id, and setText(int) resolves it to text.
        binding.titleTextView.setText(title)
        typedArray.recycle()
    }

    fun setValue(value: SpannableStringBuilder) {
        binding.valueTextView.text = value
    }

    fun setValue(value: String) {
        binding.valueTextView.text = value
    }

    fun setImageResource(resourceId: Int) {
        binding.iconImageView.setImageResource(resourceId)
    }

    fun setValueTextColorResourceId(colorResourceId: Int) {
        // Expects a color resource id, not a color int, because the value is resolved through
        // ContextCompat.getColor.
        binding.valueTextView.setTextColor(ContextCompat.getColor(context, colorResourceId))
    }
}
