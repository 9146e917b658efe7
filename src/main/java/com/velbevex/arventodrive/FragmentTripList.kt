/*
 * Shows trips grouped by day in a RecyclerView and opens a trip's detail screen when a row is
 * clicked. The trip list view model belongs to this fragment. The filter view model is shared
 * through the activity. Each filter change makes the trip list view model fetch trips for the new
 * date range, and each resulting list is passed to the adapter. onCreateView first registers the
 * observers, then inflates the binding and builds the adapter.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.databinding.FragmentTripListBinding
import com.velbevex.arventodrive.rest.model.TripData
import com.velbevex.arventodrive.rest.model.TripsInDay
import com.velbevex.arventodrive.ui.adapters.TripsRecyclerAdapter
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.velbevex.arventodrive.ui.viewmodels.TripListViewModel

class FragmentTripList : FragmentBase(), TripsRecyclerAdapter.OnItemClickListener {
    private lateinit var binding: FragmentTripListBinding
    private lateinit var tripListViewModel: TripListViewModel
    /**
     * This view model is obtained from the activity, so other fragments of the same activity get
     * the same instance and its filters.
     */
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var tripsListAdapter: TripsRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        subscribeUi()
        binding = FragmentTripListBinding.inflate(inflater, container, false).apply {
            viewModel = tripListViewModel
            filterModel = filterViewModel
            lifecycleOwner = this@FragmentTripList
        }
        initUi()
        return binding.root
    }

    /**
     * Observes the trip list and the filters; the trip list is reloaded every time the filters change
     */
    private fun subscribeUi() {
        tripListViewModel = ViewModelProvider(this).get(TripListViewModel::class.java)
        tripListViewModel.tripList.observe(viewLifecycleOwner, object : Observer<ArrayList<TripsInDay>> {
            override fun onChanged(tripList: ArrayList<TripsInDay>) {
                // An empty list shows the no-trip text only when the network state is LOADED. In
                // any other state the text stays hidden.
                if (tripList.isEmpty()) {
                    if (tripListViewModel.networkState.value!! == NetworkState.LOADED) {
                        binding.noTripTextView.visibility = View.VISIBLE
                    } else {
                        binding.noTripTextView.visibility = View.GONE
                    }
                } else {
                    binding.noTripTextView.visibility = View.GONE
                }
                // The adapter gets the list in every case, including an empty one.
                tripsListAdapter.setTripsInDay(tripList)
            }

        })
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        filterViewModel.filters.observe(viewLifecycleOwner, object : Observer<Filters> {
            override fun onChanged(filters: Filters) {
                // Each filter change starts a new trip list request for the selected start and end
                // dates. The date selection button is then told that the filter changed.
                tripListViewModel.getTripList(
                    filterViewModel.filters.value!!.startDateAsDate,
                    filterViewModel.filters.value!!.endDateAsDate,
                )
                binding.dateSelectionButton.onFilterChanged()
            }

        })
    }

    private fun initUi() {
        with(binding.tripListRecycler) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // The adapter starts with an empty list, and rows arrive later through the trip list
            // observer. This fragment is passed in as the listener for item clicks.
            tripsListAdapter = TripsRecyclerAdapter(ArrayList<TripsInDay>(), context, this@FragmentTripList)
            adapter = tripsListAdapter
        }
    }

    override fun onItemClicked(tripData: TripData) {
        // The clicked trip becomes the tripData argument that the detail screen reads back.
        val action = FragmentTripListDirections.actionFragmentTripListToFragmentTripDetail(tripData)
        findNavController().navigate(action)
    }

    override fun getPageName() = "Trip List"

}
