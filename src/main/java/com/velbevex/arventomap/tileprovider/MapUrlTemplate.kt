/*
 * Builds tile URL format strings with three %d slots, which callers fill with zoom, x and y in
 * that order. Type 0 uses the configurable template, types 1 to 4 use fixed templates with the
 * device scale added, and type 5 is fixed. Any other type throws. Only type 0 counts as cachable.
 */
package com.velbevex.arventomap.tileprovider

import android.content.Context

class MapUrlTemplate {
    private var velbevexMapUrlTemplate: String = ""

    /**
     * Sets a default template at construction, which the next setVelbevexMapInfo call replaces.
     */
    init {
        // Gives a usable template until setVelbevexMapInfo is called again.
        setVelbevexMapInfo("http", "tiles.example", "4530", "velbevex19")
    }

    fun setVelbevexMapInfo(protocol: String, mapHost: String, mapPort: String, mapName: String) {
        velbevexMapUrlTemplate = "${protocol}://${mapHost}:${mapPort}/velbevex?app=android&pkt=U618,${mapName},%d,%d,%d,2"
    }

    fun getMapUrl(mapType: Int, context: Context): String {
        // The scale is computed for every type, even those whose template doesn't use it.
        val deviceScale = getPhoneScale(context)

        return when(mapType) {
            0 -> velbevexMapUrlTemplate
            2 -> "https://mt0.google.com/vt/lyrs=y&z=%d&x=%d&y=%d&scale=$deviceScale"
            1 -> "https://mt0.google.com/vt/lyrs=s&z=%d&x=%d&y=%d&scale=$deviceScale"
            3 -> "https://mt0.google.com/vt/lyrs=p&z=%d&x=%d&y=%d&scale=$deviceScale"
            4 -> "https://mt0.google.com/vt/lyrs=m&z=%d&x=%d&y=%d&scale=$deviceScale"
            5 -> "https://map.be-mobile.be/customer/velbevex/tr/los/%d/%d/%d.png"

            else -> throw Exception("Map type is not implemented: $mapType")
        }
    }

    fun isTypeCachable(mapType: Int) : Boolean {
        return mapType == 0
    }

    private fun getPhoneScale(context : Context) : String {
        val deviceDensity = context.resources.displayMetrics.density
        // toInt truncates the density, so 2.75 gives "2" and 0.75 gives "0".
        return deviceDensity.toInt().toString()
    }
}
