/*
 * Hosts a two-tab pager for idling duration and engine speed, and forwards filter changes to the
 * usage view model. FilterViewModel is scoped to the activity, while UsageInformationViewModel is
 * scoped to this fragment so its child pages can share it. Each filter emission triggers a data
 * reload and notifies the date selection button.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velbevex.arventodrive.databinding.FragmentUsageInformationBinding
import com.velbevex.arventodrive.ui.adapters.UsageInformationPagerAdapter
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import com.velbevex.arventodrive.ui.viewmodels.UsageInformationViewModel
import com.google.android.material.tabs.TabLayoutMediator

class FragmentUsageInformation : Fragment() {
    private lateinit var binding: FragmentUsageInformationBinding
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var usageInformationViewModel: UsageInformationViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        subscribeUi()
        binding= FragmentUsageInformationBinding.inflate(inflater, container, false)
        binding.also {
            it.viewModel=filterViewModel
            it.lifecycleOwner=this
        }
        initUi()
        return binding.root
    }

    private fun initUi() {
        val tabLayout = binding.tabs
        val viewPager = binding.usageInformationViewPager
        // TabLayoutMediator uses getTabTitle to label each page that this adapter creates.
        viewPager.adapter = UsageInformationPagerAdapter(this)
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager
        ) { tab, position -> tab.text = getTabTitle(position) }
        tabLayoutMediator.attach()
        binding.groupSelectionButton.setOnClickListener {
            (activity  as ActivityMain).showGroupSelectionView()
        }
    }

    private fun subscribeUi() {
        usageInformationViewModel =ViewModelProvider(this).get(UsageInformationViewModel::class.java)
        filterViewModel =ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        filterViewModel.filters.observe(viewLifecycleOwner){
            // The filters come from the activity-scoped model, and the data they load lives in
            // this fragment's model, where the child pages read it.
            usageInformationViewModel.updateData(it)
            binding.dateSelectionButton.onFilterChanged()
        }
    }
    private fun getTabTitle(position: Int): String? {
        return when (position) {
            0 -> getString(R.string.idlingDuration)
            1 ->  getString(R.string.engineSpeed)
            else -> null
        }
    }

}
