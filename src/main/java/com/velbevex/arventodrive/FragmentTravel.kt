/*
 * Shows travel totals for the date range held in an activity-wide filter. It gets its own detail
 * view model and the shared filter model, binds both to the layout, and observes three streams.
 * Each filter change refreshes the date button and requests details for the new dates. Each
 * arriving detail fills or blanks the views, and a running request hides the no-data notice.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velbevex.arventodrive.data.Status
import com.velbevex.arventodrive.databinding.FragmentTravelBinding
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.EcoRankingScoreResources
import com.velbevex.arventodrive.helpers.SafeRankingScoreResources
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.velbevex.arventodrive.rest.model.RankingDriverBase
import com.velbevex.arventodrive.rest.model.TravelDetail
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.velbevex.arventodrive.ui.viewmodels.TravelDetailViewModel

class FragmentTravel : FragmentBase() {
    private lateinit var travelDetailViewModel: TravelDetailViewModel
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var binding: FragmentTravelBinding

    /**
     * subscribeUi must run first so both lateinit view models exist before they are handed to the
     * binding. Its observers touch binding only when LiveData delivers a value, which happens once
     * the owner is started, by which time binding is assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        subscribeUi()
        binding = FragmentTravelBinding.inflate(inflater, container, false)
        binding.viewModel = travelDetailViewModel
        binding.filterModel = filterViewModel
        binding.lifecycleOwner = this
        initUi()
        return binding.root
    }

    private fun subscribeUi() {
        travelDetailViewModel = ViewModelProvider(this).get(TravelDetailViewModel::class.java)
        travelDetailViewModel.travelDetail.observe(this.viewLifecycleOwner, { travelDetail -> fillViews(travelDetail) })

        // Scoped to the activity, so the filter state is shared with other fragments of that
        // activity rather than reset with this one.
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        filterViewModel.filters.observe(this.viewLifecycleOwner, {
            binding.apply {
                dateSelectionButton.onFilterChanged()
            }
            // Both dates come from the current filter object, so each new range starts a fresh
            // detail request for that range.
            travelDetailViewModel.getTravelDetails(filterViewModel.filters.value!!.startDateAsDate, filterViewModel.filters.value!!.endDateAsDate)
        })
        travelDetailViewModel.networkState.observe(this.viewLifecycleOwner, {
            // Only the running state is handled: a new request hides the no-data notice, which
            // reappears only if the result is null.
            if (it.status == Status.RUNNING) {
                binding.notDataInfoView.visibility = View.GONE
            }
        })
    }

    private fun fillViews(travelDetail: TravelDetail?) {
        // A null detail means no data for the range; the values already shown in the other views
        // are left as they were.
        if(travelDetail==null){
            binding.apply {
                notDataInfoView.visibility = View.VISIBLE
            }
            return
        }

        binding.apply {
            gotoTripListButton.visibility = View.VISIBLE
            // With zero trips the button stays visible but is disabled and dimmed to 30% opacity,
            // so it cannot open an empty list.
            if (travelDetail.tripCount > 0) {
                gotoTripListButton.isEnabled = true
                gotoTripListButton.alpha = 1f
            } else {
                gotoTripListButton.isEnabled = false
                gotoTripListButton.alpha = 0.3f
            }

            startAddressView.setDate(travelDetail.startDate)
            startAddressView.setAddress(travelDetail.startAddress)
            endAddressView.setDate(travelDetail.endDate)
            endAddressView.setAddress(travelDetail.endAddress)
            totalDistanceField.setValue(ArvUtils.getUnitSpannable(context!!, travelDetail.totalDistance.toLong(), UnitSpannable.Unit.distance))
            totalDurationField.setValue(ArvUtils.getUnitSpannable(context!!, travelDetail.totalDuration, UnitSpannable.Unit.time))
            averageSpeedField.setValue(ArvUtils.getUnitSpannable(context!!, travelDetail.averageSpeed.toLong(), UnitSpannable.Unit.speed))
            maximumSpeedField.setValue(ArvUtils.getUnitSpannable(context!!, travelDetail.maxSpeed.toLong(), UnitSpannable.Unit.speed))
            tripCountField.setValue(travelDetail.tripCount.toString())
            // The score picks an icon and text colour from the safe-driving rank table; the eco
            // score below uses its own table the same way.
            val safeRankResources: RankingDriverBase.RankResources = SafeRankingScoreResources.getRankResource(travelDetail.safeScore)
            safeDriveField.setImageResource(safeRankResources.imageResourceId)
            safeDriveField.setValueTextColorResourceId(safeRankResources.textColorResource)
            safeDriveField.setValue(travelDetail.safeScore.toString())

            val ecoRankResources: RankingDriverBase.RankResources = EcoRankingScoreResources.getRankResource(travelDetail.ecoScore)
            ecoDriveField.setImageResource(ecoRankResources.imageResourceId)
            ecoDriveField.setValueTextColorResourceId(ecoRankResources.textColorResource)
            ecoDriveField.setValue(travelDetail.ecoScore.toString())
        }

    }

    private fun initUi() {

        binding.gotoTripListButton.setOnClickListener {
            findNavController().navigate(R.id.fragmentTripList)
        }
    }

    override fun getPageName(): String {
        return "Travel"
    }
}
