package com.velbevex.arventomap.mapobject

import android.graphics.Color
import com.velbevex.arventomap.util.PolyUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * It uses the Google Maps SDK for Android to create and add a polyline to a map object.
 * The class extends ArvMapObject and contains the following properties:

polylineOptions: an object that contains the options for creating a polyline
mapPolyline: an object representing the polyline added to the map.
 */
class ArvPolyline private constructor() : ArvMapObject() {
    private lateinit var polylineOptions: PolylineOptions

    private var mapPolyline: Polyline? = null

    constructor(polylineOptions: PolylineOptions? = null) : this() {
        this.polylineOptions = polylineOptions ?: getDefaultPolylineOptions()
    }

    /**
     * Points are simplified only when polylineOptions is null; if options are passed, points and
     * tolerance are ignored entirely.
     */
    constructor(
        points: ArrayList<LatLng>,
        tolerance: Double = defaultSimplifiedTolerance,
        polylineOptions: PolylineOptions? = null
    ) : this() {
        // The simplified list is spread into the vararg add.
        this.polylineOptions = polylineOptions ?: getDefaultPolylineOptions().apply {
            add(
                *PolyUtil.simplify(
                    points,
                    tolerance
                ).toTypedArray()
            )
        }
    }

    override fun addSelfToMap(googleMap: GoogleMap): ArrayList<Marker>? {
        mapPolyline = googleMap.addPolyline(polylineOptions)
        return null
    }

    override fun removeSelfFromMap() {
        mapPolyline?.remove()
    }

    companion object {
        /**
         * Used when the points constructor gets no tolerance; passed unchanged to
         * PolyUtil.simplify.
         */
        const val defaultSimplifiedTolerance = 5.0

        fun getDefaultPolylineOptions(): PolylineOptions {
            return PolylineOptions().apply {
                geodesic(true)
                width(7f)
                color(Color.parseColor("#188DBD"))
                // Below the zIndex 100 of the circle and polygon defaults, so default areas draw
                // over the line.
                zIndex(50f)
                clickable(false)
            }
        }
    }
}
