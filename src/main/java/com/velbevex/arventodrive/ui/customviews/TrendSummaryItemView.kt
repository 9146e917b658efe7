/*
 * ConstraintLayout item for the trend summary screen. Its title comes from an XML attribute at
 * construction, and its image and click behavior come from setInformation. A nonzero trend makes
 * the whole item navigate to the trend detail screen with the detail resources and the resolved
 * title, and shows a chevron with normal text color. A zero trend removes the chevron and greys
 * the title.
 */
package com.velbevex.arventodrive.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.velbevex.arventodrive.FragmentTrendsSummaryDirections
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.TrendSummaryItemViewBinding
import com.velbevex.arventodrive.rest.model.TrendDetailResources
import com.velbevex.arventodrive.rest.model.TrendSummary

class TrendSummaryItemView : ConstraintLayout {

    private lateinit var binding: TrendSummaryItemViewBinding

    /**
     * Assigned only by setInformation; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trendSummary: TrendSummary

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
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.trend_summary_item_view, this, true
        )

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.TrendSummaryItemView, 0, 0
        )

        // Falls back to the noData string when the attribute is absent or attrs is null.
        val title = typedArray.getResourceId(R.styleable.TrendSummaryItemView_trendSummaryTitle, R.string.noData)
        binding.titleTextView.setText(title)
        typedArray.recycle()
    }

    fun setInformation(
        resourceId: Int,
        trendSummary: TrendSummary,
        trend: Int,
        trendDetailResources: TrendDetailResources,
        titleResourceId: Int
    ) {
        this.trendSummary = trendSummary

        with(binding) {
            imageView.setImageResource(resourceId)

            if (trend != 0) {
                // The listener covers the whole item, not only the title.
                this@TrendSummaryItemView.setOnClickListener {
                    // findNavController searches up the view tree and throws IllegalStateException
                    // if the item is not inside a navigation host. The title string is resolved
                    // when the click happens.
                    Navigation.findNavController(this@TrendSummaryItemView)
                        .navigate(
                            FragmentTrendsSummaryDirections.actionFragmentTrendsSummaryToFragmentTrendsDetail(
                                trendDetailResources, context.getString(titleResourceId)
                            )
                        )
                }

                // The chevron is placed at the end position; zeros leave the other three sides
                // without a drawable.
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_dark_right, 0)

                titleTextView.setTextColor(ContextCompat.getColor(context!!, R.color.commonTextColor))
            } else {
                // All zeros remove any chevron set by an earlier call.
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                titleTextView.setTextColor(ContextCompat.getColor(context!!, R.color.commonGreyTextColor))
            }
        }
    }
}
