/*
 * Hosts the driver error screen: a two-tab pager, a group-selection button and a date button, all
 * driven by a FilterViewModel shared across the activity. Each time the filter LiveData emits, the
 * fragment-scoped DriverErrorViewModel reloads for that filter and the date button is refreshed.
 * Child pages call the two navigate methods to open a list screen, passing package codes as the
 * action's "packages" argument.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.velbevex.arventodrive.databinding.FragmentDriverErrorBinding
import com.velbevex.arventodrive.ui.adapters.DriverErrorPagerAdapter
import com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.google.android.material.tabs.TabLayoutMediator

class FragmentDriverError : Fragment() {
    private lateinit var binding: FragmentDriverErrorBinding
    private lateinit var driverErrorViewModel: DriverErrorViewModel
    private lateinit var filterViewModel: FilterViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        subscribeUi()

        // The binding is assigned inside apply, so initUi below can use it.
        FragmentDriverErrorBinding.inflate(inflater, container, false).apply {
            viewModel = filterViewModel
            lifecycleOwner = this@FragmentDriverError
            binding = this
        }

        initUi()
        return binding.root
    }

    private fun initUi() {
        val tabLayout = binding.tabs
        val viewPager = binding.driverErrorViewPager
        val pagerAdapter = DriverErrorPagerAdapter(this)
        viewPager.adapter = pagerAdapter

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()

        // The cast throws ClassCastException unless the host activity is ActivityMain.
        binding.groupSelectionButton.setOnClickListener {
            (activity as ActivityMain).showGroupSelectionView()
        }
    }

    private fun subscribeUi() {
        // Scoped to this fragment, so child fragments that request DriverErrorViewModel with this
        // fragment as owner receive this same instance and see the reloaded data.
        driverErrorViewModel = ViewModelProvider(this)[DriverErrorViewModel::class.java]
        // Activity scope lets the filter outlive this fragment and be shared with any screen that
        // asks the activity for it.
        filterViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]
        // LiveData calls the observer only while the view lifecycle is at least started, and by
        // then onCreateView has assigned binding.
        filterViewModel.filters.observe(viewLifecycleOwner) { filter ->
            driverErrorViewModel.updateData(filter)
            binding.dateSelectionButton.onFilterChanged()
        }
    }

    /**
     * Position 0 gives the distribution title and position 1 the drive-distance title; any other
     * position, such as 2, yields null, so that tab has no text.
     */
    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> getString(R.string.errorDistribution)
            1 -> getString(R.string.errorDriveDistance)
            else -> null
        }
    }

    /**
     * findNavController walks up from the pager's view to the enclosing NavHost, and the codes
     * travel as the "packages" string array.
     */
    fun navigateToViolationDistributionList(packageCodes: Array<String>) {
        binding.run {
            val action = FragmentDriverErrorDirections
                .actionFragmentViolationToFragmentViolationDistribution(packageCodes)
            driverErrorViewPager.findNavController().navigate(action)
        }
    }

    fun navigateToViolationDistanceList(packageCodes: Array<String>) {
        binding.run {
            val action = FragmentDriverErrorDirections
                .actionFragmentViolationToFragmentViolationDistance(packageCodes)
            driverErrorViewPager.findNavController().navigate(action)
        }
    }
}
