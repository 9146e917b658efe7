package com.velbevex.arventomap.mapobject

import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

/**
 * ArvPolygon manages a polygon on a GoogleMap. The class has an instance of the PolygonOptions class,
 * which is used to store options for a polygon, such as the polygon's style and borders.
 * Additionally, the class has a Polygon object, which represents the actual polygon being added
 * to the map.
 */
class ArvPolygon() : ArvMapObject() {

    /**
     * Public, and set only by the secondary constructor; the no-argument primary constructor
     * leaves it unset. Default options carry no vertices.
     */
    lateinit var polygonOptions: PolygonOptions

    private var mapPolygon: Polygon? = null

    /**
     * In this case, the constructor takes a PolygonOptions object as a parameter, and sets the
     * polygonOptions property to that object. If the PolygonOptions object is null, it sets the
     * polygonOptions property to the default options.
     */
    constructor(polygonOptions: PolygonOptions? = null) : this() {
        this.polygonOptions = polygonOptions ?: getDefaultOptions()
    }

    /**
     * This method is used to add the polygon object to a GoogleMap object. This method takes the
     * polygonOptions property and uses the addPolygon function to add the polygon object to the
     * map. It also sets the mapPolygon property to the created polygon object.
     */
    override fun addSelfToMap(googleMap: GoogleMap): ArrayList<Marker>? {
        mapPolygon = googleMap.addPolygon(polygonOptions)
        return null
    }

    override fun removeSelfFromMap() {
        mapPolygon?.remove()
    }

    companion object {
        /**
         * Builds a fresh instance per call, so adding points to one result never affects another.
         */
        fun getDefaultOptions(): PolygonOptions {
            return PolygonOptions().apply {
                fillColor(Companion.fillColor)
                strokeColor(Companion.strokeColor)
                geodesic(Companion.geodesic)
                zIndex(Companion.zIndex)
            }
        }

        /**
         * Same green as the stroke with alpha 0x50 (#AARRGGBB), about 31% opaque.
         */
        val fillColor: Int = Color.parseColor("#50065A20")
        val strokeColor: Int = Color.parseColor("#065A20")
        /**
         * Only this companion can change these; getDefaultOptions reads them on each call.
         */
        var geodesic: Boolean = true
            private set
        var zIndex: Float = 100f
            private set
    }
}
