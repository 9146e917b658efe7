/*
 * LinearLayout page that inflates the trend feedback layout and shows one image and one text. Both
 * are filled by setPageResources from a TrendDetailResources.PageResources. Nothing is read from
 * XML attributes.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TrendFeedbackPageViewBinding
import com.velbevex.arventodrive.rest.model.TrendDetailResources

class TrendFeedbackPageView : LinearLayout {

    private lateinit var binding: TrendFeedbackPageViewBinding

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
        // attachToRoot is true, so the page content is added directly under this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trend_feedback_page_view, this, true
        )
    }

    fun setPageResources(pageResources: TrendDetailResources.PageResources) {
        // Both values are resource ids. The string id goes through setText(int), so it must refer
        // to a string resource.
        binding.feedbackImageView.setImageResource(pageResources.imageResourceId)

        binding.feedbackTextView.setText(pageResources.stringResourceId)
    }
}
