/*
 * Shows one violation distribution item on a map as a warning marker tinted for that item, with
 * the item's details in a custom info window. newInstance packs the item into the fragment
 * arguments and onCreate reads it back. onMapReady then installs the info window adapter, adds the
 * marker, zooms to the item and registers the click listener. The item reaches the info window
 * through the marker's tag.
 */
package com.velbevex.arventodrive.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velbevex.arventodrive.BaseMapFragment
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class DialogFragmentViolationDistributionMap : BaseMapFragment(), GoogleMap.OnMarkerClickListener {

    /**
     * Null until onCreate reads the arguments. Every later use asserts non-null, so the fragment
     * must be made through newInstance.
     */
    private var distributionItem: ViolationDistributionItem? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            distributionItem = it.getParcelable(PARAM_VIOLATION_DISTRIBUTION_ITEM)
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        super.onMapReady(map)
        // The adapter is set before addMapItems because addMapItems opens the info window right
        // away, and that window must use the custom layout.
        googleMap!!.setInfoWindowAdapter(MapCustomDistributionInfoWindow(context!!))
        addMapItems()
        googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(distributionItem!!.coordinate, 10f))
        googleMap!!.setOnMarkerClickListener(this)
    }

    private fun addMapItems() {
        val marker = googleMap!!.addMarker(getIconMarkerOptions())
        // MapCustomDistributionInfoWindow casts this tag back to ViolationDistributionItem, so the
        // tag must be set before showInfoWindow.
        marker.tag = distributionItem
        marker.showInfoWindow()
    }

    private fun getIconMarkerOptions(): MarkerOptions {
        val markerOptions = MarkerOptions()
        // An anchor of 0.5, 0.5 centers the icon on the coordinate instead of placing its bottom
        // edge there.
        markerOptions
            .icon(getBitmapDescriptorFromVector(R.drawable.warning_black_24dp))
            .anchor(0.5f, 0.5f)
            .position(distributionItem!!.coordinate)
        return markerOptions
    }

    private fun getBitmapDescriptorFromVector(
        @DrawableRes vectorResId: Int
    ): BitmapDescriptor {

        val drawable = ContextCompat.getDrawable(requireContext(), vectorResId)!!
        // Without bounds the drawable draws nothing onto the canvas. For example, a 24dp vector at
        // 3x density gives 72 by 72 pixels for both the bounds and the bitmap.
        drawable.setBounds(0, 0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas =  Canvas(bitmap)
        // SRC_IN keeps the icon's shape from its alpha but replaces every pixel's color with the
        // item's tint.
        drawable.setColorFilter(distributionItem!!.getColorTint(requireContext()), PorterDuff.Mode.SRC_IN)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returning true stops the map's default handling, so the camera does not recenter; the
        // info window is opened here instead.
        marker?.showInfoWindow()
        return true
    }


    companion object {
        const val PARAM_VIOLATION_DISTRIBUTION_ITEM = "distributionItem"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param violationDistributionItem the item shown on the map.
         * @return A new instance of fragment DialogFragmentViolationDistributionMap.
         */
        fun newInstance(violationDistributionItem: ViolationDistributionItem) =
            DialogFragmentViolationDistributionMap().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_VIOLATION_DISTRIBUTION_ITEM, violationDistributionItem)
                }
            }
    }
}
