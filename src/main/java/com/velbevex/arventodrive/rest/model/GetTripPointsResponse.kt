/*
 * Holds the trip's track points from the "Data" key and turns them into map coordinates; call
 * normalizePoints before getPolylinePoints so that zero coordinates are left out of the drawn
 * line.
 */
package com.velbevex.arventodrive.rest.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class GetTripPointsResponse : ArvResponse() {

    @SerializedName("Data")
    var points = arrayListOf<TripPoint>()


    fun normalizePoints() {
        val validPoints = arrayListOf<TripPoint>()

        for (point in points) {

            // A point is kept only when both coordinates are nonzero, so (41.0, 0.0) is dropped.
            if(point.latitude != 0.0 && point.longitude != 0.0) {
                validPoints.add(point)
            }

        }

        points = validPoints

    }

    fun getPolylinePoints(): ArrayList<LatLng> {
        val list = arrayListOf<LatLng>()

        for (point in points) {
            list.add(LatLng(point.latitude, point.longitude))
        }

        return list
    }

}
