package com.velbevex.arventomap.mapobject

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * ArvCircle is used to manage a circle object on a Google Map. It contains a CircleOptions
 * object, which specifies the circle's appearance on the map, and optionally, a Circle object, which
 * represents the circle on the map. It extends ArvMapObject, which is a base class for objects that
 * can be added to a Google Map.
 */
class ArvCircle private constructor() : ArvMapObject() {

    /**
     * Set only by the secondary constructor; the primary constructor is private, so a no-argument
     * call takes the default options.
     */
    private lateinit var circleOptions: CircleOptions

    private var mapCircle: Circle? = null

    companion object {
        fun getDefaultCircleOptions(): CircleOptions{
            return CircleOptions().apply {
                fillColor(Color.parseColor("#50065A20"))
                strokeColor(Color.parseColor("#065A20"))
                strokeWidth(5.0f)
                zIndex(100.0f)
            }
        }
    }

    constructor(circleOptions: CircleOptions? = null) : this() {
        this.circleOptions = circleOptions ?: getDefaultCircleOptions()
    }

    /**
     * No-op before addSelfToMap; circleOptions keeps the old radius, so re-adding draws the
     * original one.
     */
    fun updateRadius(radius: Double) {
        mapCircle?.radius = radius
    }

    fun updateCenter(centerPoint: LatLng) {
        mapCircle?.center = centerPoint
    }

    override fun addSelfToMap(googleMap: GoogleMap): ArrayList<Marker>? {
        // Each call replaces the stored reference, so removeSelfFromMap reaches only the latest
        // circle.
        mapCircle = googleMap.addCircle(circleOptions)
        return null
    }

    override fun removeSelfFromMap() {
        mapCircle?.remove()
    }
}
