/*
 * Shows the safe-driving dashboard bound to a DashboardViewModel owned by the parent fragment, and
 * turns its two background views into navigation shortcuts. onCreateView must resolve the view
 * model before inflating the layout, because the binding setup reads it. The top background then
 * leads to the driver error screen, and the bottom background leads to the safe ranking screen.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.velbevex.arventodrive.databinding.FragmentDashboardSafeBinding
import com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel

class FragmentDashboardSafe : FragmentBase() {

    private lateinit var binding: FragmentDashboardSafeBinding

    private lateinit var dashboardViewModel: DashboardViewModel
    
    override fun getPageName(): String {
        return "Dashboard Safe"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before inflation because the apply block below reads dashboardViewModel, and
        // reading the lateinit field earlier would throw UninitializedPropertyAccessException.
        subscribeUi()
        binding = FragmentDashboardSafeBinding.inflate(inflater, container, false).apply {
            viewModel = dashboardViewModel
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views while this fragment is active.
            lifecycleOwner = this@FragmentDashboardSafe
        }
        initUi()
        return binding.root
    }

    private fun initUi() {
        binding.viewTopBackground.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_fragmentDashboard_to_driverErrorFragment,
                null
            )
        )
        binding.viewBottomBackground.setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.action_fragmentDashboard_to_fragmentRankingSafe,
                null
            )
        )
    }

    /**
     * parentFragment!! throws NullPointerException unless this fragment is hosted as a child of
     * another fragment.
     */
    private fun subscribeUi() {
        // The view model is shared with the parent fragment
        dashboardViewModel =
            ViewModelProvider(parentFragment!!)[DashboardViewModel::class.java]
    }

}
