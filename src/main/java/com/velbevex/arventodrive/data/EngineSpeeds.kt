/*
 * Gson model for engine RPM figures: driver and group values plus a per-month list from which
 * getTwelveMonthAverage derives one average.
 */
package com.velbevex.arventodrive.data

import com.google.gson.annotations.SerializedName

class EngineSpeeds {
    @SerializedName(value = "ENGINE_RPM")
    var engineSpeed: Int = -1
    @SerializedName(value = "GROUP_ENGINE_RPM")
    var groupEngineSpeed: Int = -1

    @SerializedName(value = "MONTHS")
    var engineSpeedInMonths = ArrayList<EngineSpeedInMonth>()

    /**
     * Averages groupEngineSpeed over every entry in the list, whatever its count, using truncating
     * integer division: 1500, 1600 and 1750 give 4850 / 3 = 1616. An empty list returns 0 rather
     * than dividing by zero.
     */
    fun getTwelveMonthAverage() : Int {
        var totalAverage = 0
        if (engineSpeedInMonths.size > 0) {
            var monthCount = 0
            engineSpeedInMonths.forEach {
                totalAverage += it.groupEngineSpeed
                monthCount++
            }
            totalAverage /= monthCount
        }

        return totalAverage
    }

    class EngineSpeedInMonth : InMonth() {
        @SerializedName(value = "TOTAL_RPM")
        var totalEngineSpeed: Int = -1
        @SerializedName(value = "GROUP_RPM")
        var groupEngineSpeed: Int = -1
    }
}
