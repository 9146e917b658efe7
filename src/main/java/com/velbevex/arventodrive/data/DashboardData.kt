/*
 * Base Gson model for dashboard responses. It maps the point and order keys to Int properties that
 * stay -1 when a key is missing. It also gives subclasses a cache slot for the display resources
 * they pick.
 */
package com.velbevex.arventodrive.data

import com.google.gson.annotations.SerializedName

open class DashboardData {

    data class DashboardResourceValues(
        val iconResourceId: Int,
        val textColorResource: Int,
        var textResource: Int,
        val progressBarStartColor: Int,
        val progressBarEndColor: Int
    )

    @Transient
    protected var dashboardResourceValue: DashboardResourceValues? = null

    @SerializedName(value = "DRIVER_POINT")
    var driverPoint: Int = -1
    @SerializedName(value = "GROUP_POINT")
    var groupPoint: Int = -1
    @SerializedName(value = "FLEET_POINT")
    var fleetPoint: Int = -1

    @SerializedName(value = "GROUP_ORDER")
    var groupOrder: Int = -1
    @SerializedName(value = "FLEET_ORDER")
    var fleetOrder: Int = -1

}
