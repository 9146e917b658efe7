/*
 * Fills mapUrl with zoom, x and y to give the URL of each tile. Zoom 19 and above returns null,
 * which means no tile.
 */
package com.velbevex.arventomap.tileprovider

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

internal class UrlTileProvider(tileWidth: Int, tileHeight: Int, private val mapUrl: String) : com.google.android.gms.maps.model.UrlTileProvider(tileWidth, tileHeight) {

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        val urlString = String.format(Locale.ENGLISH, mapUrl, zoom, x, y)

        if (zoom < 19) {
            try {
                return URL(urlString)
            } catch (e: MalformedURLException) {
                // A template that yields a malformed URL fails hard rather than returning null.
                throw AssertionError(e)
            }
        }

        return null
    }
}
