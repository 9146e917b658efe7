/*
 * Maps one JSON object with upper-case keys onto Kotlin properties through Gson's SerializedName
 * names, carrying position, altitude, speed, course, odometer, a date-time string and address
 * parts.
 */
package com.velbevex.arventodrive.rest.model.violationdistribution

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson uses, and
 * a missing key keeps its default, such as "" or 0.0. That means a missing latitude reads the same
 * as a real 0.0. An explicit JSON null can still reach a non-null String property, because Gson
 * sets fields by reflection.
 */
data class Record(
    @SerializedName("POSTALCODE")
    val postalcode: String = "",
    @SerializedName("DOUBLEVALUE")
    val doublevalue: String? = null,
    @SerializedName("NODE")
    val node: String = "",
    @SerializedName("PKTTYPE")
    val pkttype: String = "",
    @SerializedName("ROAD")
    val road: String = "",
    @SerializedName("LONGITUDE")
    val longitude: Double = 0.0,
    @SerializedName("ALTITUDE")
    val altitude: Int = 0,
    @SerializedName("LAKERIVERSEA")
    val lakeriversea: String = "",
    @SerializedName("COURSE")
    val course: Double = 0.0,
    @SerializedName("REGION")
    val region: String? = null,
    @SerializedName("SPEED")
    val speed: Double = 0.0,
    @SerializedName("VILLAGE")
    val village: String = "",
    @SerializedName("DISTRICT")
    val district: String = "",
    @SerializedName("AREA")
    val area: String = "",
    @SerializedName("DATETIME")
    val datetime: String = "",
    @SerializedName("BUILDING")
    val building: String = "",
    @SerializedName("CITY")
    val city: String = "",
    @SerializedName("COUNTRY")
    val country: String = "",
    @SerializedName("TOWN")
    val town: String = "",
    @SerializedName("ADDRESS")
    val address: String = "",
    @SerializedName("LATITUDE")
    val latitude: Double = 0.0,
    @SerializedName("ODOMETER")
    val odometer: Double = 0.0
)
