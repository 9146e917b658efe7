package com.velbevex.arventomap.mapobject

/**
 * A data class that is used to identify a marker object on the GoogleMap.
 *
 * @param layerId The id of the layer this item (and marker) belongs to.
 * @param item The actual object that this marker represents.
 * @param isClusterMarker Whether the marker in question is a cluster marker.
 */
data class MapObjectMarkerIdentifier(
    val layerId: Int,
    val item: Any,
    var isClusterMarker: Boolean = false
)
