/*
 * Response carrying a user's engine RPM and idling duration data, nested under "Record". Every
 * property here is lateinit, so none of them has a default value.
 */
package com.velbevex.arventodrive.rest.model

import com.velbevex.arventodrive.data.EngineSpeeds
import com.velbevex.arventodrive.data.IdlingDurations
import com.google.gson.annotations.SerializedName

class UserInformationResponse : ArvResponse() {
    /**
     * If the response has no "Record", Gson leaves this property unset. Reading it then throws
     * UninitializedPropertyAccessException, and the same applies to both nested properties.
     */
    @SerializedName("Record")
    lateinit var usageInformation:UsageInformationResponseRecord

    class UsageInformationResponseRecord{
        @SerializedName("EngineRpms")
        lateinit var engineSpeeds:EngineSpeeds

        @SerializedName("IdlingDurations")
        lateinit var idlingDurations:IdlingDurations
    }
}
