/*
 * Sets out how a clusterable layer's renderer is driven: it is handed each new set of clusters and
 * told when it is added or removed.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.view

import com.velbevex.arventomap.mapobject.layer.clustering.Cluster
import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem

/**
 * Shows a clusterable layer's clusters on the map. Called on the main thread.
 */
interface ClusterRenderer<T : ClusterItem> {
    fun onClustersChanged(clusters: Set<Cluster<T>>)
    fun onAdd()
    fun onRemove()
}
