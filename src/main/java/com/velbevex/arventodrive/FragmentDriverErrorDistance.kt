/*
 * Shows the drive-distance tab of the driver error screen by binding its layout to the
 * DriverErrorViewModel owned by the parent fragment. As a result, it displays whatever the parent
 * reloads on each filter change. The view model is resolved before inflation because the binding
 * setup reads it.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.velbevex.arventodrive.databinding.FragmentDriverErrorDistanceBinding
import com.velbevex.arventodrive.ui.viewmodels.DriverErrorViewModel

class FragmentDriverErrorDistance : FragmentBase() {

    private lateinit var binding: FragmentDriverErrorDistanceBinding
    private lateinit var driverErrorViewModel: DriverErrorViewModel

    override fun getPageName(): String {
        return "Driver Error Distance"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first, because the apply block below reads the lateinit driverErrorViewModel.
        subscribeUi()
        binding = FragmentDriverErrorDistanceBinding.inflate(inflater, container, false).apply {
            viewModel = driverErrorViewModel
            lifecycleOwner = this@FragmentDriverErrorDistance
        }
        initUi()
        return binding.root
    }

    private fun initUi() {
    }

    /**
     * parentFragment!! throws NullPointerException if this fragment is not nested inside another
     * fragment.
     */
    private fun subscribeUi() {
        // The view model is shared with the parent fragment
        driverErrorViewModel =
            ViewModelProvider(parentFragment!!)[DriverErrorViewModel::class.java]
    }
}
