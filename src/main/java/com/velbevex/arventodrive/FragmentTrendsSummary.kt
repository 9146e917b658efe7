/*
 * Shows a summary of driving trends: the fragment gets its view model, observes the trend summary
 * it exposes, and fills two overall icons and four trend rows each time a summary arrives.
 * subscribeUi must run before the binding is inflated, because the binding is handed the view
 * model straight away. fillViews reads the binding, which is assigned after the observer is
 * registered; LiveData delivers values only once the owner is started, so the binding is set by
 * the time fillViews runs.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.velbevex.arventodrive.databinding.FragmentTrendsSummaryBinding
import com.velbevex.arventodrive.rest.model.TrendSummary
import com.velbevex.arventodrive.ui.viewmodels.TrendsSummaryViewModel

class FragmentTrendsSummary : FragmentBase() {

    /**
     * Assigned in subscribeUi, so it must not be read before onCreateView has called it.
     */
    private lateinit var trendSummaryViewModel: TrendsSummaryViewModel
    /**
     * Assigned in onCreateView; fillViews depends on it being set.
     */
    private lateinit var binding: FragmentTrendsSummaryBinding

    /**
     * The order matters: the view model must exist before the binding is inflated, since it is
     * bound to the layout as viewModel.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        subscribeUi()
        binding = FragmentTrendsSummaryBinding.inflate(inflater, container, false).apply {
            viewModel = trendSummaryViewModel
            lifecycleOwner = this@FragmentTrendsSummary
        }
        initUi()
        return binding.root
    }


    /**
     * The observer is attached before updateData is called, so any value that updateData posts
     * reaches fillViews.
     */
    private fun subscribeUi() {
        trendSummaryViewModel = ViewModelProvider(this)[TrendsSummaryViewModel::class.java]
        this.trendSummaryViewModel.trendSummary.observe(viewLifecycleOwner,
            { trendsSummary -> fillViews(trendsSummary) })
        this.trendSummaryViewModel.updateData()
    }

    /**
     * The two overall icons use the title drawable, while each row gets the row drawable for its
     * own trend value plus that row's detail resources. The three safety rows share
     * safeDriveScoreTrend as their title, and the saving row uses economicDriveScoreTrend.
     */
    private fun fillViews(trendsSummary: TrendSummary) {
        binding.safeOverallIcon.setImageResource(
            TrendSummary.getRiskDrawableTitle(trendsSummary.safeOverallTrend)
        )
        binding.ecoOverallIcon.setImageResource(
            TrendSummary.getRiskDrawableTitle(trendsSummary.ecoOverallTrend)
        )

        binding.suddenMovementsItem.setInformation(
            TrendSummary.getRiskDrawable(trendsSummary.carelessnessTrend),
            trendsSummary,
            trendsSummary.carelessnessTrend,
            trendsSummary.getCarelessnessTrendResources(),
            R.string.safeDriveScoreTrend
        )

        binding.legalSpeedItem.setInformation(
            TrendSummary.getRiskDrawable(trendsSummary.obeySpeedRuleTrend),
            trendsSummary,
            trendsSummary.obeySpeedRuleTrend,
            trendsSummary.getSpeedLimitTrendResources(),
            R.string.safeDriveScoreTrend
        )

        binding.takeRiskItem.setInformation(
            TrendSummary.getRiskDrawable(trendsSummary.takingRiskTrend),
            trendsSummary,
            trendsSummary.takingRiskTrend,
            trendsSummary.getTakingRiskTrendResources(),
            R.string.safeDriveScoreTrend
        )

        binding.savingItem.setInformation(
            TrendSummary.getRiskDrawable(trendsSummary.saveTrend),
            trendsSummary,
            trendsSummary.saveTrend,
            trendsSummary.getSavingTrendResources(),
            R.string.economicDriveScoreTrend
        )
    }

    /**
     * A fixed label that names this screen.
     */
    override fun getPageName(): String {
        return "Trends Summary"
    }

    private fun initUi() {

    }
}
