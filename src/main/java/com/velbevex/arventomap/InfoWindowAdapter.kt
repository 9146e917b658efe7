/*
 * Declares how to build an info window view and report its center.
 */
package com.velbevex.arventomap

import android.view.View

import com.google.android.gms.maps.model.LatLng

interface InfoWindowAdapter<T> {

    fun <T> getInfoWindow(item: T): View
    fun getCenter(): LatLng
}
