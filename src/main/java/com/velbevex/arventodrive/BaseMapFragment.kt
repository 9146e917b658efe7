/*
 * Full-screen dialog that hosts a nested Google map and passes it to subclasses through googleMap.
 * The map loads asynchronously, so googleMap stays null until onMapReady runs, and subclasses must
 * handle that.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.velbevex.arventodrive.databinding.FragmentBaseMapBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

open class BaseMapFragment : DialogFragment(), OnMapReadyCallback {
    protected var googleMap: GoogleMap? = null
    var binding: FragmentBaseMapBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseMapBinding.inflate(inflater, container, false)
        // The cast assumes the inflated layout contains a SupportMapFragment with this id;
        // otherwise it throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
        binding!!.closeButton.setOnClickListener { dismiss() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val fragment = (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment)
        // commitAllowingStateLoss removes the nested map without the exception a plain commit
        // throws after state is saved.
        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    override fun onMapReady(map: GoogleMap?) {
        // A null map leaves googleMap null; otherwise the compass and map toolbar are turned off.
        googleMap = map?.apply {
            uiSettings.isCompassEnabled = false
            uiSettings.isMapToolbarEnabled = false
        }
    }
}
