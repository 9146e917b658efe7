/*
 * Wraps one TripPoint as a map object that draws itself as a single icon marker. addSelfToMap
 * creates the marker on the first call and keeps it in iconMarker, so later calls return the same
 * marker. removeSelfFromMap takes the marker off the map and clears the field, so the next add
 * creates a new marker.
 */
package com.velbevex.arventodrive.mapmanager

import com.velbevex.arventodrive.rest.model.TripPoint
import com.velbevex.arventomap.mapobject.ArvMapObject
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class TripMapObject(val tripPoint: TripPoint) : ArvMapObject() {

    var iconMarker: Marker? = null

    override fun addSelfToMap(googleMap: GoogleMap): ArrayList<Marker> {
        return arrayListOf(addIconMarker(googleMap))
    }

    private fun addIconMarker(googleMap: GoogleMap): Marker {
        if (iconMarker == null) {
            val options = MarkerOptions()
            // The bitmap comes from TripMapObjectIconCache, which must be filled first. An unknown
            // type gets the fallback icon.
            options.icon(BitmapDescriptorFactory.fromBitmap(TripMapObjectIconCache.getBitmap(tripPoint.packageType)))
            options.position(tripPoint.position)
            options.zIndex(55f)
            // END markers use a lower vertical anchor than the centred anchor used by every other
            // type.
            if (tripPoint.packageType.contentEquals("END"))
                options.anchor(0.5f, 0.7592593f)
            else options.anchor(0.5f, 0.5f)
            iconMarker = googleMap.addMarker(options)
        }
        return iconMarker!!
    }

    override fun removeSelfFromMap() {
        iconMarker?.remove()
        iconMarker = null
    }

}
