/*
 * Summarises one travel record: durations, distances, speeds, scores, violation counts, trip
 * count, and start and end addresses and dates, each filled from its JSON key. Most setters are
 * private, so outside code can only read those values; totalErrorCount is the exception.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

import java.util.Date

class TravelDetail {
    @SerializedName("TRAVELTIME")
    var totalDuration: Long = 0L
        private set

    @SerializedName("DISTANCE")
    var totalDistance: Double = 0.0
        private set

    @SerializedName("MAXSPEED")
    var maxSpeed: Double = 0.0
        private set

    /**
     * This is the only counter with a public setter, so callers may overwrite the total that was
     * received.
     */
    @SerializedName("VIOLATION")
    var totalErrorCount: Int = 0

    @SerializedName("SLALOM_COUNT")
    var spinErrorCount: Int = 0
        private set

    @SerializedName("ACCPLUS")
    var harshAccelerationErrorCount: Int = 0
        private set

    @SerializedName("ACCMINUS")
    var suddenDecelerationErrorCount: Int = 0
        private set

    @SerializedName("POSSIBLE_ACCIDENT_COUNT")
    var possibleAccidentErrorCount: Int = 0
        private set

    @SerializedName("IDLING")
    var idlingDuration: Long = 0L
        private set

    @SerializedName("AVERAGE_SPEED")
    var averageSpeed: Double = 0.0
        private set

    @SerializedName("SAFEDRIVESCORE")
    var safeScore: Int = 0
        private set

    @SerializedName("ECODRIVESCORE")
    var ecoScore: Int = 0
        private set

    @SerializedName("TRIPCOUNT")
    var tripCount: Int = 0
        private set

    /**
     * These are declared val with defaults: addresses start empty, and both dates start at the
     * time the object is built.
     */
    @SerializedName("START_ADDRESS")
    val startAddress: String = ""

    @SerializedName("STARTDATE")
    val startDate: Date = Date()

    @SerializedName("END_ADDRESS")
    val endAddress: String = ""

    @SerializedName("ENDDATE")
    val endDate: Date = Date()
}
