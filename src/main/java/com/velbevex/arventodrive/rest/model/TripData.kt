/*
 * Summary of one trip as read by Gson: its times and addresses, distance and speeds, event
 * counters, safety and economy scores, and idling. The class implements java.io.Serializable, so
 * every field type must be serializable as well.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class TripData : Serializable {
    /**
     * Callers cannot set this property because of the private setter. Gson still writes the
     * backing field through reflection.
     */
    @SerializedName("TRIPTIME")
    var totalDuration : Long = 0L
        private set
    /**
     * Declared as val, but Gson sets it by reflection. If the key is missing, the date stays at
     * the time the object was created.
     */
    @SerializedName("STARTDATE")
    val startDate : Date = Date()
    @SerializedName("START_ADDRESS")
    val startAddress : String = ""
    @SerializedName("ENDDATE")
    val endDate : Date = Date()
    @SerializedName("END_ADDRESS")
    val endAddress : String = ""

    @SerializedName("MAXIMUM_SPEED")
    var maxSpeed: Double = 0.0
        private set
    @SerializedName("DISTANCE")
    var totalDistance: Double = 0.0
        private set

    @SerializedName("NODE")
    val nodeId : String = ""

    /**
     * Total number of violations, as reported under "VIOLATION". The per-type counters below are
     * separate fields and are not summed here.
     */
    @SerializedName("VIOLATION")
    var totalErrorCount: Int = 0

    @SerializedName("POSSIBLE_ACCIDENT_COUNT")
    var possibleAccidentErrorCount: Int = 0

    @SerializedName("SLALOM_COUNT")
    var spinErrorCount: Int = 0

    @SerializedName("ACCMINUS")
    var suddenDecelerationErrorCount: Int = 0


    @SerializedName("ACCPLUS")
    var harshAccelerationErrorCount: Int = 0

    @SerializedName("SAFE_SCORE")
    var safeScore: Int = 0
        private set

    @SerializedName("ECO_SCORE")
    var ecoScore: Int = 0
        private set

    @SerializedName("AVERAGE_SPEED")
    var averageSpeed: Double = 0.0
        private set

    @SerializedName("IDLING")
    var idlingDuration : Long = 0L
        private set

}
