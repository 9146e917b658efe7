/*
 * Hosts the two-tab dashboard. A pager filled by DashboardPagerAdapter is linked to the tab strip
 * by TabLayoutMediator, which gives each tab an icon and title by its position. Filters come from
 * a FilterViewModel scoped to the activity. Each filter change is pushed into this fragment's
 * DashboardViewModel, and the date selection button is refreshed. The group selection button asks
 * the host ActivityMain to show its selector.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.velbevex.arventodrive.databinding.FragmentDashboardBinding
import com.velbevex.arventodrive.ui.adapters.DashboardPagerAdapter
import com.velbevex.arventodrive.ui.viewmodels.DashboardViewModel
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.google.android.material.tabs.TabLayoutMediator

class FragmentDashboard : Fragment() {

    private lateinit var binding: FragmentDashboardBinding
    private lateinit var dashboardViewModel: DashboardViewModel
    private lateinit var filterViewModel: FilterViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation because filterViewModel must exist when the binding is given it.
        // The observer writes to binding, but LiveData only delivers once the view lifecycle is
        // started, which is after binding is assigned below.
        subscribeUi()

        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        binding.viewModel = filterViewModel
        binding.lifecycleOwner = this
        initUi()
        return binding.root
    }

    private fun initUi() {
        initViewPager()
        binding.groupSelectionButton.setOnClickListener {
            (activity as ActivityMain).showGroupSelectionView()
        }
    }

    private fun initViewPager() {
        val tabLayout = binding.tabs
        val viewPager = binding.dashboardViewPager
        viewPager.adapter = DashboardPagerAdapter(this)
        TabLayoutMediator(
            tabLayout,
            viewPager,
        ) { tab, position ->
            tab.setIcon(getTabIcon(position))
            tab.text = getTabTitle(position)
        }.attach()
    }

    private fun subscribeUi() {
        // Scoped to this fragment, so a child that asks its parent fragment's provider for it, as
        // FragmentDashboardEco does, gets this same instance.
        dashboardViewModel =
            ViewModelProvider(this).get(DashboardViewModel::class.java)

        // Activity scope means the filters are shared with other fragments of the activity and
        // outlive this fragment's view.
        filterViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        filterViewModel.filters.observe(viewLifecycleOwner) {
            dashboardViewModel.updateData(it)
            binding.dateSelectionButton.onFilterChanged()
        }
    }

    private fun getTabIcon(position: Int): Int {
        // Positions 0 and 1 are the only ones handled, so the pager must report at most two pages;
        // any higher position throws.
        return when (position) {
            0 -> R.drawable.ic_safedrive_tab_icon
            1 -> R.drawable.ic_ecodrive_tab_icon
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * When called from the mediator, a position past 1 has already thrown in getTabIcon, so the
     * null branch is not reached there.
     */
    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> getString(R.string.safeDriveDashboardTitle)
            1 -> getString(R.string.ecoDriveDashboardTitle)
            else -> null
        }
    }
}
