/*
 * Gson response model, extending ArvResponse, whose "Record" object nests the safe-driving and
 * eco-driving dashboards.
 */
package com.velbevex.arventodrive.rest.model

import com.velbevex.arventodrive.data.EcoDriveDashboard
import com.velbevex.arventodrive.data.SafeDriveDashboard
import com.google.gson.annotations.SerializedName

class DashboardResponse : ArvResponse() {

    /**
     * If the JSON has no "Record", this lateinit stays unset and reading it throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("Record")
    lateinit var dashboard: DashboardResponseRecord

    class DashboardResponseRecord {

        @SerializedName("SafeDriving")
        var safeDriveDashboard = SafeDriveDashboard()

        @SerializedName("EcoDriving")
        var ecoDriveDashboard = EcoDriveDashboard()

    }
}
