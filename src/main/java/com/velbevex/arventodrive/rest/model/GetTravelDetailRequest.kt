/*
 * Request body that Gson serializes with the date range for a travel detail query.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class GetTravelDetailRequest(
    @SerializedName("startDate")
    var startDate: Date,
    @SerializedName("endDate")
    var endDate: Date
)
