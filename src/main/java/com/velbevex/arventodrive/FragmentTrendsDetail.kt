/*
 * Shows the detail screen for one trend passed in through navigation arguments: it sets the
 * trend's image and name, then builds one of two modes from the risk direction. A falling risk
 * gets a single congratulation page with an OK button. A rising risk gets a suggestion pager with
 * previous, next and finish buttons. The page-change callback keeps those buttons in step with the
 * pager position. Both the OK and finish buttons leave by navigating up, and `binding` must be
 * inflated before `initUi` or any callback runs.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.velbevex.arventodrive.databinding.FragmentTrendsDetailBinding
import com.velbevex.arventodrive.rest.model.TrendDetailResources
import com.velbevex.arventodrive.rest.model.TrendSummary
import com.velbevex.arventodrive.ui.adapters.FeedbackViewPagerAdapter

class FragmentTrendsDetail: FragmentBase() {

    private val args: FragmentTrendsDetailArgs by navArgs()

    private lateinit var binding: FragmentTrendsDetailBinding

    /**
     * Only registered in feedback mode, after the adapter is set, so `adapter!!` has a value here.
     * For example, with 3 suggestions, position 0 hides previous, while position 2 (>= 3 - 1)
     * hides next and shows finish instead.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0) {
                binding.feedbackPreviousButton.visibility = View.INVISIBLE
            } else {
                binding.feedbackPreviousButton.visibility = View.VISIBLE
            }
            if (position >= binding.feedbackViewPager.adapter!!.itemCount -1) {
                binding.feedbackNextButton.visibility = View.INVISIBLE
                binding.feedbackFinishButton.visibility = View.VISIBLE
            } else {
                binding.feedbackNextButton.visibility = View.VISIBLE
                binding.feedbackFinishButton.visibility = View.INVISIBLE
            }
        }
    }

    override fun getPageName() = "Trends Detail"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTrendsDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // This must come after `binding` is assigned, since every setup step writes through it.
        initUi()
        return binding.root
    }

    private fun initUi() {
        // A null `trendResources` leaves the image, name and both modes untouched. A risk trend
        // that is neither up nor down sets only the image and name.
        args.trendResources?.let {
            binding.trendImageView.setImageResource(TrendSummary.getRiskDrawable(it.riskTrend))
            binding.trendNameTextView.setText(it.trendNameResourceId)
            // A falling risk trend shows the congratulation page, a rising one the suggestion pager
            if (it.riskTrend == TrendSummary.RISK_DOWN) {
                setViewsAsPositive(it)
            } else if (it.riskTrend == TrendSummary.RISK_UP) {
                setViewsAsFeedback(it)
            }
        }
    }

    private fun setViewsAsPositive(trendResources: TrendDetailResources) {
        // Only these views are switched to VISIBLE. The feedback views keep whatever visibility
        // the layout gives them.
        setViewsVisible(binding.positiveOkButton, binding.positivePageView)
        binding.positiveOkButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.positivePageView.setPageResources(trendResources.congratResource)
    }

    private fun setViewsAsFeedback(trendResources: TrendDetailResources) {
        // The previous and finish buttons are not listed here. Their visibility is set only by
        // `onPageChangeCallback` when a page is selected.
        setViewsVisible(binding.explanationTextView, binding.feedbackIndicatorView, binding.feedbackNextButton, binding.feedbackViewPager)
        val feedbackAdapter = FeedbackViewPagerAdapter(trendResources.suggestions, context!!)
        binding.feedbackViewPager.adapter = feedbackAdapter
        binding.feedbackIndicatorView.setViewPager(binding.feedbackViewPager)
        binding.explanationTextView.setText(trendResources.explanationTextResource)
        // The callback reads the adapter's item count, so it is registered only once the adapter
        // is attached.
        binding.feedbackViewPager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.feedbackNextButton.setOnClickListener {
            goNextPage()
        }
        binding.feedbackPreviousButton.setOnClickListener {
            goPreviousPage()
        }
        binding.feedbackFinishButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setViewsVisible(vararg views: View) {
        views.forEach {
            it.visibility = View.VISIBLE
        }
    }

    private fun goNextPage() {
        val currentItem = binding.feedbackViewPager.currentItem
        val itemCount = binding.feedbackViewPager.adapter!!.itemCount
        // This bounds guard keeps the pager inside the list. With 3 items at index 2, 3 < 3 is
        // false, so nothing moves.
        if (currentItem + 1 < itemCount) {
            binding.feedbackViewPager.setCurrentItem(currentItem + 1)
        }
    }

    private fun goPreviousPage() {
        val currentItem = binding.feedbackViewPager.currentItem
        // At index 0, -1 >= 0 is false, so the pager stays on the first page.
        if (currentItem - 1 >= 0) {
            binding.feedbackViewPager.setCurrentItem(currentItem - 1)
        }
    }


}
