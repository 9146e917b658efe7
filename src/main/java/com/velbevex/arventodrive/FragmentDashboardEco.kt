/*
 * Shows the eco-driving page of the dashboard. It binds the DashboardViewModel held by its parent
 * fragment. When that parent is FragmentDashboard, data pushed there on each filter change reaches
 * this layout through data binding. Tapping the top background goes to usage information, and
 * tapping the bottom background goes to the eco ranking.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.velbevex.arventodrive.databinding.FragmentDashboardEcoBinding
import com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel

class FragmentDashboardEco : FragmentBase() {

    private lateinit var binding: FragmentDashboardEcoBinding
    private lateinit var dashboardViewModel: DashboardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first because the binding is handed dashboardViewModel right after inflation.
        subscribeUi()
        binding = FragmentDashboardEcoBinding.inflate(inflater, container, false)
        binding.viewModel = dashboardViewModel
        binding.lifecycleOwner = this
        initUi()
        return binding.root
    }

    override fun getPageName(): String {
        return "Dashboard Eco"
    }

    private fun initUi() {
        // These action ids start at the dashboard destination, so navigation only resolves while
        // the NavController's current destination offers them.
        binding.viewTopBackground.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_fragmentDashboard_to_fragmentUsageInformation,
                null
            )
        )
        binding.viewBottomBackground.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_fragmentDashboard_to_fragmentRankingEco,
                null
            )
        )
    }

    private fun subscribeUi() {
        dashboardViewModel =
            ViewModelProvider(parentFragment!!).get(DashboardViewModel::class.java)
    }
}
