/*
 * Describes anything that can be placed on a clustered map layer by its position.
 */
package com.velbevex.arventomap.mapobject.layer.clustering

import com.google.android.gms.maps.model.LatLng

/**
 * An object that a clusterable layer may merge with its neighbours. Its position decides which
 * cluster it joins.
 */
interface ClusterItem {
    val position: LatLng
}
