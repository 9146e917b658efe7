/*
 * Shows one trip on a Google map, with event points drawn as icon markers in one layer and the
 * driven path drawn as a polyline in a second layer. The first and last points of the list passed
 * to addMapObjects are given the START and END types. Markers are added only for the types
 * accepted by hasOwnMarker, and the camera is then fitted around every point. Clicking a marker
 * opens the info window set up in init, except for the START and END markers.
 */
package com.velbevex.arventodrive.mapmanager

import android.content.Context
import com.velbevex.arventodrive.rest.model.TripPoint
import com.velbevex.arventodrive.ui.TripDetailMapInfoWindow
import com.velbevex.arventomap.VelbevexMap
import com.velbevex.arventomap.mapobject.ArvMapObject
import com.velbevex.arventomap.mapobject.ArvPolyline
import com.velbevex.arventomap.mapobject.layer.MapObjectLayer
import com.velbevex.arventomap.mapobject.layer.NonClusterableLayer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class TripDetailMapManager(val context: Context, private val googleMap: GoogleMap) :
    MapObjectLayer.OnMapObjectClickListener<TripMapObject> {

    private val velbevexMap = VelbevexMap(context, googleMap)
    private val tripMapObjectLayer: NonClusterableLayer<TripMapObject>
    private val mapObjectLayer: NonClusterableLayer<ArvMapObject>

    init {
        // This must run before any TripMapObject is added to the map, because those markers read
        // their bitmaps from this cache.
        TripMapObjectIconCache.initIconCache(context)
        velbevexMap.setMapType(4)
        tripMapObjectLayer = velbevexMap.addNonClusterableLayer(0)
        tripMapObjectLayer.addOnMapObjectClickListener(this)
        mapObjectLayer = velbevexMap.addNonClusterableLayer(1)

        googleMap.setInfoWindowAdapter(TripDetailMapInfoWindow(context))
    }

    // True for package types that get their own marker on the map.
    private fun hasOwnMarker(packageName: String): Boolean {
        return when {
            packageName.contentEquals("START") -> true
            packageName.contentEquals("END") -> true
            packageName.contentEquals("ACC+") -> true
            packageName.contentEquals("ACC-") -> true
            packageName.contentEquals("SLLM") -> true
            packageName.contentEquals("ACDT") -> true
            else -> return false
        }
    }

    fun addMapObjects(tripPoints: ArrayList<TripPoint>) {
        // These lines change the caller's list. With a single point, the same object is set to
        // START and then to END, so it gets only the end icon.
        tripPoints.firstOrNull()?.packageType = "START"
        tripPoints.lastOrNull()?.packageType = "END"

        val builder = LatLngBounds.Builder()
        tripPoints.forEach {
            if (hasOwnMarker(it.packageType)) tripMapObjectLayer.addMapObject(TripMapObject(it))
            // Every point widens the bounds, even a point without a marker, so the camera frames
            // the whole trip.
            builder.include(it.position)
        }
        // LatLngBounds.Builder.build() throws when nothing has been included, so the camera moves
        // only when there is at least one point.
        if (tripPoints.isNotEmpty()) {
            // The value 100 is the padding, in pixels, kept around the bounds.
            val update = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
            googleMap.animateCamera(update)
        }
    }

    override fun onMapObjectClicked(mapObject: TripMapObject) {
        if (!mapObject.tripPoint.packageType.contentEquals("START") &&
            !mapObject.tripPoint.packageType.contentEquals("END")
        )
            // iconMarker is null until the object has been drawn, and in that case no info window
            // opens.
            mapObject.iconMarker?.showInfoWindow()
    }

    fun addPathPolyline(polylinePoints: ArrayList<LatLng>) {
        val polyline = ArvPolyline(polylinePoints, 5.0)
        mapObjectLayer.addMapObject(polyline)
    }
}
