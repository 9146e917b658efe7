/*
 * Caches cluster results per whole zoom level and drops the whole cache after any change to the
 * items or the distance. All other calls, including lock and unlock, pass straight to the wrapped
 * algorithm through delegation.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.algo

import com.velbevex.arventomap.mapobject.layer.clustering.Cluster
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem

/**
 * Clusters at whole zoom levels and keeps the clusters of each zoom until the items or the distance
 * change. Runs under the wrapped algorithm's lock.
 */
class PreCachingAlgorithmDecorator<T : ClusterItem>(private val algorithm: Algorithm<T>) : Algorithm<T> by algorithm {
    /**
     * Each key is a zoom level cut down to a whole number, and each value is the cluster set
     * computed for it.
     */
    private val clustersByZoom = HashMap<Int, Set<Cluster<T>>>()

    override fun addItem(item: T) {
        algorithm.addItem(item)
        clustersByZoom.clear()
    }

    override fun addItems(items: Collection<T>) {
        algorithm.addItems(items)
        clustersByZoom.clear()
    }

    override fun clearItems() {
        algorithm.clearItems()
        clustersByZoom.clear()
    }

    override fun removeItem(item: T) {
        algorithm.removeItem(item)
        clustersByZoom.clear()
    }

    override fun removeItems(items: Collection<T>) {
        algorithm.removeItems(items)
        clustersByZoom.clear()
    }

    override fun setMaxDistanceBetweenClusteredItems(maxDistance: Int) {
        algorithm.setMaxDistanceBetweenClusteredItems(maxDistance)
        clustersByZoom.clear()
    }

    override fun getClusters(zoom: Float): Set<Cluster<T>> {
        val discreteZoom = zoom.toInt()
        // toInt truncates, so zooms 12.2 and 12.7 both read the clusters cached for zoom 12. The
        // wrapped algorithm is also asked for 12.0, not the exact zoom.
        return clustersByZoom.getOrPut(discreteZoom) { algorithm.getClusters(discreteZoom.toFloat()).toSet() }
    }
}
