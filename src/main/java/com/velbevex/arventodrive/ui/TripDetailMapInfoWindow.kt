/*
 * Builds the body of a Google Maps info window for a trip marker, filling a data-bound layout with
 * the point's address, time, speed and package type. Because getInfoWindow returns null, the map
 * keeps its default frame and shows this view inside it.
 */
package com.velbevex.arventodrive.ui

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.databinding.ErrorInfoWindowBinding
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.velbevex.arventodrive.mapmanager.TripMapObject
import com.velbevex.arventodrive.rest.model.TripPoint
import com.velbevex.arventomap.mapobject.MapObjectMarkerIdentifier
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class TripDetailMapInfoWindow(
    private val context: Context
) : GoogleMap.InfoWindowAdapter {
    override fun getInfoContents(marker: Marker): View {
        val binding = DataBindingUtil.inflate<ErrorInfoWindowBinding>(
            LayoutInflater.from(context),
            R.layout.error_info_window, null, false
        )

        // Every marker using this adapter must carry a MapObjectMarkerIdentifier whose item is a
        // TripMapObject; a missing or different tag makes the cast throw.
        val point = ((marker.tag as MapObjectMarkerIdentifier).item as TripMapObject).tripPoint

        binding.addressView.setAddress(point.address)
        binding.addressView.setDate(point.dateTime)
        binding.speedValueTextView.text = ArvUtils.getUnitSpannable(context, point.speed.toLong(), UnitSpannable.Unit.speed)
        binding.titleTextView.text = TripPoint.getPackageTitle(context,point.packageType)
        // SRC_IN tints only the icon's opaque pixels with the package colour, so the icon keeps
        // its shape.
        binding.errorImageView.setColorFilter(TripPoint.getPackageColor(context,point.packageType), PorterDuff.Mode.SRC_IN)
        return binding.root
    }
    override fun getInfoWindow(marker: Marker): View? {
        return null //return null trigger getInfoContents
    }
}
