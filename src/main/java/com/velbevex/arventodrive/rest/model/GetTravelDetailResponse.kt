/*
 * Response that holds the travel detail under "Record" and stays null if that key is missing.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class GetTravelDetailResponse : ArvResponse() {

    @SerializedName("Record")
    var travelDetail: TravelDetail? = null
        private set

}
