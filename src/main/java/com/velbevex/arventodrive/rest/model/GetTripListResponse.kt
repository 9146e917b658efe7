/*
 * Response that lists trips grouped per day under "Data" and is empty until Gson fills it.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class GetTripListResponse : ArvResponse() {

    @SerializedName("Data")
    val tripsInDayList = arrayListOf<TripsInDay>()

}
