/*
 * Adds to a clustering algorithm a hook for camera position changes and a flag that says whether
 * moving the map alone needs new clusters.
 */
package com.velbevex.arventomap.mapobject.layer.clustering.algo;

import com.velbevex.arventomap.mapobject.layer.clustering.ClusterItem;
import com.google.android.gms.maps.model.CameraPosition;

/**
 * An algorithm that may depend on what the camera shows, not only on the zoom.
 */
public interface ScreenBasedAlgorithm<T extends ClusterItem> extends Algorithm<T> {
    boolean shouldReclusterOnMapMovement();

    void onCameraChange(CameraPosition position);
}
