/*
 * Supplies the inside of a marker's info window from the ViolationDistributionItem in the marker's
 * tag, showing its address and formatted date in a data-bound layout. getInfoWindow returns null
 * so the map keeps its default frame around this content.
 */
package com.velbevex.arventodrive.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.MapCustomDistributionInfoWindowBinding
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapCustomDistributionInfoWindow(private val context: Context) : GoogleMap.InfoWindowAdapter {
    override fun getInfoContents(marker: Marker): View? {
        val binding: MapCustomDistributionInfoWindowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.map_custom_distribution_info_window,
            null, false)

        // Every marker on a map that uses this adapter must carry such an item as its tag, or this
        // cast throws.
        val distributionItem = marker.tag as ViolationDistributionItem
        binding.addressTextView.text = distributionItem.address
        binding.dateTextView.text = distributionItem.getFormattedDate()

        return binding.root
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }
}
