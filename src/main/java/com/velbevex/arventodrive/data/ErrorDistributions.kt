/*
 * Gson model of event counts, each defaulting to 0 when its key is absent; no values are derived
 * here, so callers read the raw fields.
 */
package com.velbevex.arventodrive.data

import com.google.gson.annotations.SerializedName

class ErrorDistributions {
    /**
     * Most counts come in pairs, the driver's value and a _GROUP counterpart; groupViolation and
     * totalViolation stand alone.
     */
    @SerializedName(value = "ACCELERATION")
    var acceleration: Int = 0
    @SerializedName(value = "ACCELERATION_GROUP")
    var accelerationGroup: Int = 0
    @SerializedName(value = "DECELERATION")
    var deceleration: Int = 0
    @SerializedName(value = "DECELERATION_GROUP")
    var decelerationGroup: Int = 0
    @SerializedName(value = "GROUP_VIOLATION")
    var groupViolation: Int = 0
    @SerializedName(value = "POSSIBLE_ACCIDENT")
    var possibleAccident: Int = 0
    @SerializedName(value = "POSSIBLE_ACCIDENT_GROUP")
    var possibleAccidentGroup: Int = 0
    @SerializedName(value = "SPIN")
    var spin: Int = 0
    @SerializedName(value = "SPIN_GROUP")
    var spinGroup: Int = 0
    @SerializedName(value = "TOTAL_VIOLATION")
    var totalViolation: Int = 0
}
