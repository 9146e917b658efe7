/*
 * Describes a group of map items as one marker: where the marker goes, which items it holds and
 * how many.
 */
package com.velbevex.arventomap.mapobject.layer.clustering

import com.google.android.gms.maps.model.LatLng

/**
 * Items drawn as one marker at position. Covariant and without a bound on T, because
 * NonClusterAlgorithm collects its single-item clusters as Cluster<T?>.
 */
interface Cluster<out T> {
    val position: LatLng
    val items: Collection<T>
    val size: Int
}
