/*
 * Gson model of a driver's profile whose text fields default to "-" when their keys are absent.
 */
package com.velbevex.arventodrive.data

import com.google.gson.annotations.SerializedName

class DriverProfile {
    @SerializedName(value = "DRIVER")
    val driverName = "-"
    @SerializedName(value = "NODE")
    val deviceId = "-"
    @SerializedName(value = "LICENSEPLATE")
    val licensePlate = "-"
    @SerializedName(value = "ASSETTYPE")
    val vehicleType = "-"
    @SerializedName(value = "CARDNUMBER")
    val cardNumber = "-"
    @SerializedName(value = "IMAGENAME")
    val userImageUrl: String = ""

    /**
     * True only when CARDNUMBER arrived with a value other than the "-" placeholder, so a card
     * number of "-" in the data counts as no unit.
     */
    fun hasDriverIdentificationUnit() = !cardNumber.contentEquals("-")
}
