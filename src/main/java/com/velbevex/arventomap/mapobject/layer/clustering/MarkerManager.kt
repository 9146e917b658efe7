/*
 * Tracks the markers a clusterable layer has on the map. Cluster markers are created here, while
 * item markers are created elsewhere and only tagged and tracked here. Both collections are inner
 * classes, so they share the manager's map and layer id. clear removes a collection's markers from
 * the map as well.
 */
package com.velbevex.arventomap.mapobject.layer.clustering

import com.velbevex.arventomap.mapobject.MapObjectMarkerIdentifier
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Makes the marker collections of one clusterable layer. Every marker put into them is tagged with
 * a MapObjectMarkerIdentifier of layerId, so that VelbevexMap routes its clicks to the layer.
 */
class MarkerManager(private val googleMap: GoogleMap, private val layerId: Int) {

    fun newClusterMarkerCollection() = ClusterMarkerCollection()

    fun newClusterItemCollection() = ClusterItemCollection()

    inner class ClusterMarkerCollection {
        val clusterMarkers = ArrayList<Marker>()

        fun addMarker(cluster: Cluster<*>, options: MarkerOptions) {
            val marker = googleMap.addMarker(options)
            // A cluster marker's tag carries the whole cluster, so a click can reach every item in
            // it.
            marker.tag = MapObjectMarkerIdentifier(layerId, cluster, true)
            clusterMarkers.add(marker)
        }

        // Removes the markers from the map too.
        fun clear() {
            clusterMarkers.forEach { it.remove() }
            clusterMarkers.clear()
        }
    }

    inner class ClusterItemCollection {
        val clusterItems = ArrayList<Marker>()

        /**
         * A null list adds nothing. Each marker of the item is tagged with that item, so a single
         * item may own several markers.
         */
        fun addMarkers(item: ClusterItem, markers: List<Marker>?) {
            markers?.forEach { marker ->
                marker.tag = MapObjectMarkerIdentifier(layerId, item)
                clusterItems.add(marker)
            }
        }

        // Removes the markers from the map too.
        fun clear() {
            clusterItems.forEach { it.remove() }
            clusterItems.clear()
        }
    }
}
