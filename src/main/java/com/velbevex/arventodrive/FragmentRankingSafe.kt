/*
 * Shows a ranked list of drivers, and a spinner switches it between the best and the worst
 * drivers. A change of filters in the activity-wide FilterViewModel makes SafeRankingViewModel
 * reload its data. Each new ranking applies the spinner's current choice again, and the chosen
 * driver list is then passed to the recycler adapter. The observers use the binding and the
 * adapter, which are lateinit fields set during view creation.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.databinding.FragmentSafeRankingBinding
import com.velbevex.arventodrive.helpers.SimpleDividerItemDecoration
import com.velbevex.arventodrive.rest.model.SafeRankingResponse
import com.velbevex.arventodrive.ui.adapters.SafeRankRecyclerAdapter
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.velbevex.arventodrive.ui.viewmodels.SafeRankingViewModel
import java.util.ArrayList

class FragmentRankingSafe : FragmentBase() {

    private lateinit var binding: FragmentSafeRankingBinding
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var safeRankingViewModel: SafeRankingViewModel
    private lateinit var rankListAdapter: SafeRankRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before inflation because the binding variables set below take the view models
        // that subscribeUi creates.
        subscribeUi()
        binding = FragmentSafeRankingBinding.inflate(inflater, container, false).apply {
            viewModel = safeRankingViewModel
            filterModel = filterViewModel
            // With a lifecycle owner set, data-binding expressions in the layout can observe the
            // view models' LiveData.
            lifecycleOwner = this@FragmentRankingSafe
        }
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.apply {
            // Group selection is handled by the host. This cast fails if the fragment is hosted by
            // anything other than ActivityMain.
            groupSelectionButton.setOnClickListener { (activity as ActivityMain).showGroupSelectionView() }
            rankRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                // The adapter starts empty and gets its drivers only from the selectedList
                // observer.
                rankListAdapter = SafeRankRecyclerAdapter(ArrayList(), context)
                adapter = rankListAdapter
                addItemDecoration(SimpleDividerItemDecoration(context))
            }
            // The spinner position goes straight to updateList, where 0 means best drivers and 1
            // means worst.
            rankListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updateList(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            }

            // Entries come from a string-array resource, so their order must match the positions
            // updateList expects.
            ArrayAdapter.createFromResource(
                context!!,
                R.array.bestWorstDriverSpinnerItems,
                R.layout.best_worst_driver_spinner_item
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Apply the adapter to the spinner
                rankListSpinner.adapter = adapter
            }
        }

    }

    private fun subscribeUi() {
        safeRankingViewModel = ViewModelProvider(this).get(SafeRankingViewModel::class.java)
        // Scoped to the activity, so the filters are shared beyond this fragment, while the
        // ranking model belongs to this fragment alone.
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        filterViewModel.filters.observe(
            viewLifecycleOwner,
            object : Observer<Filters> {
                override fun onChanged(filters: Filters) {
                    safeRankingViewModel.updateData(filters)
                    binding.dateSelectionButton.onFilterChanged()
                }

            })

        safeRankingViewModel.safeRanking.observe(
            viewLifecycleOwner,
            object : Observer<SafeRankingResponse.SafeRanking> {
                override fun onChanged(it: SafeRankingResponse.SafeRanking) {
                    // A fresh ranking doesn't change the spinner, so the current selection is
                    // applied again to show the matching list.
                    updateList(binding.rankListSpinner.selectedItemPosition)
                }
            })

        safeRankingViewModel.selectedList.observe(
            viewLifecycleOwner,
            object : Observer<ArrayList<SafeRankingResponse.Driver>> {
                override fun onChanged(drivers: ArrayList<SafeRankingResponse.Driver>) {
                    rankListAdapter.setDrivers(drivers)
                }

            })
    }

    /**
     * Example: position 1 with a loaded ranking calls updateSelectedList(worstDrivers). If the
     * ranking is still null, or the position is neither 0 nor 1, nothing is updated.
     */
    private fun updateList(selectedPosition: Int) {
        when (selectedPosition) {
            0 -> {
                safeRankingViewModel.safeRanking.value?.apply {
                    safeRankingViewModel.updateSelectedList(
                        this.bestDrivers
                    )
                }
            }
            1 -> {
                safeRankingViewModel.safeRanking.value?.apply {
                    safeRankingViewModel.updateSelectedList(
                        this.worstDrivers
                    )
                }
            }
        }
    }

    /**
     * This fixed page name is what FragmentBase receives from this fragment.
     */
    override fun getPageName() = "Ranking Safe"
}
