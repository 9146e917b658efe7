/*
 * A LinearLayout that inflates error_view into itself and shows a message through setText, which
 * takes a string resource id. init receives attrs but reads no attributes.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.ErrorViewBinding

class ErrorView : LinearLayout {
    
    private lateinit var binding: ErrorViewBinding

    constructor(context: Context): super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.error_view, this, true)
    }

    /**
     * textResource must be a string resource id; TextView.setText(Int) throws
     * Resources.NotFoundException for an unknown id.
     */
    fun setText(textResource: Int) {
        binding.errorTextView.setText(textResource)
    }
}
