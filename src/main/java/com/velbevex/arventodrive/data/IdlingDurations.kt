/*
 * Holds idling totals and per-month entries parsed by Gson, and averages the group idling across
 * those months.
 */
package com.velbevex.arventodrive.data

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class IdlingDurations {
    @SerializedName("TOTAL_IDLING")
    var totalIdling: Int = -1
    @SerializedName("GROUP_IDLING")
    var groupIdling: Int = -1
    @SerializedName("MONTHS")
    var idlingInMonths: ArrayList<IdlingInMonth> = ArrayList()

    class IdlingInMonth : InMonth() {
        @SerializedName("TOTAL_IDLING")
        var totalIdling: Int = -1
        @SerializedName("GROUP_IDLING")
        var groupIdling: Int = -1
    }

    /**
     * Sums groupIdling over every month and divides with integer division. For example, 10, 20 and
     * 25 give 55 / 3 = 18.
     */
    fun getTwelveMonthAverage(): Int {
        var totalAverage = 0
        var monthCount = 0

        // An empty list skips the division and returns 0.
        if (idlingInMonths.size > 0) {
            for (idlingInMonth in idlingInMonths) {
                totalAverage += idlingInMonth.groupIdling
                monthCount++
            }

            totalAverage /= monthCount
        }

        return totalAverage
    }
}
