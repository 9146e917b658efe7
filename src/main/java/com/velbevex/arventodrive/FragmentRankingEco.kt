/*
 * Shows an eco-driving ranking as a list of drivers, and a spinner switches the list between best
 * and worst drivers. Filters held in an activity-scoped view model flow into this fragment's own
 * ranking view model, which reloads its data. Each new ranking re-runs the selection for the
 * spinner's current position. The selected driver list is then passed to the recycler adapter. The
 * view models must exist before the binding is inflated, because the binding's apply block assigns
 * them as layout variables.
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
import com.velbevex.arventodrive.databinding.FragmentEcoRankingBinding
import com.velbevex.arventodrive.helpers.SimpleDividerItemDecoration
import com.velbevex.arventodrive.rest.model.EcoRankingResponse
import com.velbevex.arventodrive.ui.adapters.EcoRankRecyclerAdapter
import com.velbevex.arventodrive.ui.viewmodels.EcoRankingViewModel
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel

import java.util.ArrayList

class FragmentRankingEco : FragmentBase() {
    private lateinit var binding: FragmentEcoRankingBinding
    private lateinit var ecoRankingViewModel: EcoRankingViewModel
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var rankListAdapter: EcoRankRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before inflation: the apply block below reads the lateinit view model
        // fields, and would throw if they were still unset.
        subscribeUi()
        binding = FragmentEcoRankingBinding.inflate(inflater, container, false).apply {
            viewModel = ecoRankingViewModel
            filterModel = filterViewModel
            // With a lifecycle owner set, the layout's bindings can observe LiveData exposed by
            // both view models.
            lifecycleOwner = this@FragmentRankingEco
        }

        initUi()

        return binding.root
    }

    private fun initUi() {
        binding.groupSelectionButton.setOnClickListener {
            (activity as ActivityMain).showGroupSelectionView()
        }

        with(binding.rankRecyclerView) {
            layoutManager = LinearLayoutManager(context)

            setHasFixedSize(true)

            // The adapter starts empty; drivers arrive later when the selectedList observer calls
            // setDrivers.
            rankListAdapter = EcoRankRecyclerAdapter(ArrayList(), context)

            adapter = rankListAdapter

            addItemDecoration(SimpleDividerItemDecoration(context))
        }

        // Picking position 1, for example, copies the current ranking's worstDrivers into the view
        // model's selected list.
        binding.rankListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                updateList(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The fragment must be attached here, since context!! throws when it is null.
        ArrayAdapter.createFromResource(context!!,
                R.array.bestWorstDriverSpinnerItems,
                R.layout.best_worst_driver_spinner_item).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.rankListSpinner.adapter = it
        }
    }

    private fun subscribeUi() {
        ecoRankingViewModel = ViewModelProvider(this).get(EcoRankingViewModel::class.java)
        // The filter model is scoped to the activity, so all fragments of that activity see the
        // same filters; the ranking model is scoped to this fragment only.
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)

        filterViewModel.filters.observe(viewLifecycleOwner, object : Observer<Filters> {
            override fun onChanged(filters: Filters) {
                // Each filter change reloads the ranking and refreshes the date button's display.
                ecoRankingViewModel.updateData(filters)
                binding.dateSelectionButton.onFilterChanged()
            }
        })

        ecoRankingViewModel.ecoRanking.observe(viewLifecycleOwner, object : Observer<EcoRankingResponse.EcoRanking> {
            override fun onChanged(ranking: EcoRankingResponse.EcoRanking?) {
                // Reapplying the spinner's current position keeps the shown list matching the
                // selection when fresh ranking data arrives.
                updateList(binding.rankListSpinner.selectedItemPosition)
            }
        })

        ecoRankingViewModel.selectedList.observe(viewLifecycleOwner, object : Observer<ArrayList<EcoRankingResponse.Driver>> {
            override fun onChanged(list: ArrayList<EcoRankingResponse.Driver>) {
                rankListAdapter.setDrivers(list)
            }
        })
    }

    override fun getPageName(): String {
        return "Ranking Eco"
    }

    // Spinner position 0 shows the best drivers, position 1 the worst drivers
    private fun updateList(position: Int) {
        // Other positions change nothing, and a ranking that has not loaded yet (null value) also
        // leaves the selected list as it was.
        when (position) {
            0 -> {
                ecoRankingViewModel.ecoRanking.value?.let {
                    ecoRankingViewModel.updateSelectedList(it.bestDrivers)
                }
            }
            1 -> {
                ecoRankingViewModel.ecoRanking.value?.let {
                    ecoRankingViewModel.updateSelectedList(it.worstDrivers)
                }
            }
        }
    }
}
