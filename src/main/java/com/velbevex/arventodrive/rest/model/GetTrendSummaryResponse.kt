/*
 * Response that holds the trend summary under "Record" and starts as an empty TrendSummary.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class GetTrendSummaryResponse : ArvResponse() {

    @SerializedName("Record")
    val summary = TrendSummary()

}
