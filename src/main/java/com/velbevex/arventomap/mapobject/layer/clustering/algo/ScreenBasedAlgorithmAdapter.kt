/*
 * Wraps any zoom-based algorithm as a screen-based one, delegating every Algorithm call to it.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.algo

import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem
import com.google.android.gms.maps.model.CameraPosition

/**
 * Lets an algorithm that depends only on the zoom stand where a screen-based one is expected.
 */
class ScreenBasedAlgorithmAdapter<T : ClusterItem>(private val algorithm: Algorithm<T>) :
    ScreenBasedAlgorithm<T>, Algorithm<T> by algorithm {

    /**
     * The clusters depend only on zoom, so panning never calls for reclustering.
     */
    override fun shouldReclusterOnMapMovement() = false

    /**
     * The wrapped algorithm keeps no camera state, so nothing happens here.
     */
    override fun onCameraChange(position: CameraPosition) {
    }
}
