/*
 * Request body for a trip points query, with a date range and a node identifier that Gson
 * serializes under "node".
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class GetTripPointsRequest(
    @SerializedName("startDate")
    var startDate: Date,
    @SerializedName("endDate")
    var endDate: Date,
    @SerializedName("node")
    var nodeId: String
)
