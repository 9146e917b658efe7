/*
 * Maps the "Record" key of the profile reply onto a ProfileStatistics instance, which is non-null
 * by default.
 */
package com.velbevex.arventodrive.rest.model

import com.velbevex.arventodrive.data.ProfileStatistics
import com.google.gson.annotations.SerializedName

class ProfileInfoResponse : ArvResponse() {
    @SerializedName("Record")
    val profileInfo = ProfileStatistics()
}
