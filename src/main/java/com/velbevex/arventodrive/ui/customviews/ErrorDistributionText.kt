/*
 * A compound view that shows a tinted image, a title and a count. The colour and the title come
 * from XML attributes read once in init. The count is set later from code through setCount.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.ErrorDistributionTextBinding

class ErrorDistributionText : ConstraintLayout {
    
    private lateinit var binding: ErrorDistributionTextBinding

    constructor(context: Context): super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * attrs may be null when the one-argument constructor is used, and then both defaults apply.
     */
    private fun init(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.error_distribution_text, this, true)

        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ErrorDistributionText, 0, 0)

        // A colour resource, defaulting to commonBlue. SRC_IN tints the image while keeping its
        // shape.
        val colorResourceId = styledAttributes.getResourceId(R.styleable.ErrorDistributionText_errorDistributionColor, R.color.commonBlue)
        binding.bgColorImageView.setColorFilter(ContextCompat.getColor(context, colorResourceId), PorterDuff.Mode.SRC_IN)

        // A string resource, defaulting to spin.
        val nameResourceId = styledAttributes.getResourceId(R.styleable.ErrorDistributionText_errorDistributionName, R.string.spin)
        binding.titleTextView.setText(nameResourceId)
        styledAttributes.recycle()
    }

    /**
     * The count is shown exactly as given, so the caller does any number formatting.
     */
    fun setCount(count: String){
        binding.countTextView.text = count
    }
}
