/*
 * Shows one trip: the addresses, dates and detail table are filled at once from the navigation
 * arguments, while the map loads asynchronously. When the map is ready, a map manager is created
 * and trip points are requested. Each non-empty response draws the path and map objects, then
 * counts event types for the error distribution view. tripMapManager exists only after onMapReady,
 * so startObserve is called from there.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velbevex.arventodrive.databinding.FragmentTripDetailBinding
import com.velbevex.arventodrive.mapmanager.TripDetailMapManager
import com.velbevex.arventodrive.rest.model.TripData
import com.velbevex.arventodrive.rest.model.TripPoint
import com.velbevex.arventodrive.ui.viewmodels.TripDetailViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

class FragmentTripDetail: FragmentBase(), OnMapReadyCallback {

    /**
     * Parsed from the navigation arguments; tripData may be null here, but startObserve and
     * setErrorDistributionView require it to be non-null.
     */
    private val args: FragmentTripDetailArgs by navArgs()
    private lateinit var tripDetailViewModel: TripDetailViewModel
    /**
     * Created in onMapReady; the observer in startObserve uses it, so observing cannot start
     * earlier.
     */
    private lateinit var tripMapManager: TripDetailMapManager
    private lateinit var binding: FragmentTripDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        subscribeUi()
        binding = FragmentTripDetailBinding.inflate(inflater, container, false).apply {
            viewModel = tripDetailViewModel
            lifecycleOwner = this@FragmentTripDetail
        }
        initUi()
        return binding.root
    }

    /**
     * Expects the layout to contain a SupportMapFragment child with id mapFragment; otherwise the
     * cast fails.
     */
    private fun initUi() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // A null tripData leaves these views unfilled.
        fillTripDataViews(args.tripData)
    }

    private fun subscribeUi() {
        tripDetailViewModel = ViewModelProvider(this)[TripDetailViewModel::class.java]
    }

    /**
     * With no map or no attached context, there is nothing to draw into, so the fragment navigates
     * back instead.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap == null || context == null) {
            findNavController().navigateUp()
            return
        }
        tripMapManager = TripDetailMapManager(context!!, googleMap)
        startObserve()
    }

    private fun fillTripDataViews(tripData: TripData?) {
        if (tripData != null) {
            binding.startAddressView.setAddress(tripData.startAddress)
            binding.startAddressView.setDate(tripData.startDate)
            binding.endAddressView.setAddress(tripData.endAddress)
            binding.endAddressView.setDate(tripData.endDate)
            binding.tripDetailTableView.setTripDetail(tripData)
        }
    }

    private fun startObserve() {
        // The request is keyed by the trip's start date, end date and nodeId.
        tripDetailViewModel.getTripInfo(args.tripData!!.startDate, args.tripData!!.endDate, args.tripData!!.nodeId)
        tripDetailViewModel.tripPointsResponse.observe(viewLifecycleOwner,
            {tripPointsResponse ->
                if (!tripPointsResponse.points.isNullOrEmpty()) {
                    tripMapManager.addPathPolyline(tripPointsResponse.getPolylinePoints())
                    tripMapManager.addMapObjects(tripPointsResponse.points)
                    setErrorDistributionView(tripPointsResponse.points)
                }
            })
    }

    /**
     * Counts four event codes and ignores any other packageType. For example, points ACC+, ACC+,
     * SLLM and another code give an acceleration count of 2, a spin count of 1, and 0 for the
     * rest.
     */
    private fun setErrorDistributionView(tripPoints: ArrayList<TripPoint>) {
        var aggressiveAccelerationErrorCount = 0
        var aggressiveDecelerationErrorCount = 0
        var spinErrorCount = 0
        var possibleAccidentErrorCount = 0

        // Count trip points by their event package type
        for (tripPoint in tripPoints) {
            when (tripPoint.packageType) {
                "ACC+" -> {
                    aggressiveAccelerationErrorCount++
                }
                "ACC-" -> {
                    aggressiveDecelerationErrorCount++
                }
                "SLLM" -> {
                    spinErrorCount++
                }
                "ACDT"  -> {
                    possibleAccidentErrorCount++
                }
            }
        }

        // The counts are written onto the argument's TripData object, because the distribution
        // view reads them from that object.
        args.tripData!!.harshAccelerationErrorCount = aggressiveAccelerationErrorCount
        args.tripData!!.suddenDecelerationErrorCount = aggressiveDecelerationErrorCount
        args.tripData!!.spinErrorCount = spinErrorCount
        args.tripData!!.possibleAccidentErrorCount = possibleAccidentErrorCount

        binding.errorDistributionView.setTripDetail(args.tripData!!)
    }

    override fun getPageName(): String {
        return "Trip Detail"
    }
}
