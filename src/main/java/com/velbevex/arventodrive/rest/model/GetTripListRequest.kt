/*
 * Start and end dates that Gson serializes as the body of a trip list request.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class GetTripListRequest(
    @SerializedName("startDate")
    var startDate: Date,
    @SerializedName("endDate")
    var endDate: Date
)
