/*
 * Extends DashboardData with driver violation counts and maps driverPoint to one of five rank
 * styles (icon, colour, label and gradient) held in resourcesForRanks.
 */
package com.velbevex.arventodrive.data

import android.content.Context
import android.text.SpannableStringBuilder
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.google.gson.annotations.SerializedName

class SafeDriveDashboard : DashboardData() {
    @SerializedName("DRIVER_VIOLATIONS")
    var driverViolations: Int = -1
    @SerializedName("DRIVER_VIOLATION_DISTANCE")
    var driverViolationDistance: Int = -1

    fun getDriverViolationDistanceFormatted(context: Context): SpannableStringBuilder =
        ArvUtils.getUnitSpannable(context, driverViolationDistance, UnitSpannable.Unit.distance)

    fun getResourceValues(): DashboardResourceValues {
        // A score of -1 gets a hyphen label with green styling, and this result is not cached.
        if (driverPoint == -1)
            return DashboardResourceValues(R.drawable.ic_safe_score_green, R.color.commonGreen, R.string.hyphen, R.color.greenGradientStart, R.color.greenGradientEnd)

        // The rank is computed once and cached, so later changes to driverPoint do not change the
        // returned value.
        if (this.dashboardResourceValue == null) {
            // Splits 0 to 100 into five equal bands. A score of 73 gives 3.65, ceil 4, index 3
            // (blue). A score of 20 gives exactly 1.0 and index 0 (red), while 21 gives 1.05 and
            // index 1.
            val purePercent = driverPoint * resourcesForRanks.size / 100.0
            var rankIndex = Math.ceil(purePercent).toInt() - 1
            // A score of 0 gives ceil(0) - 1 = -1, which is raised to index 0.
            rankIndex = rankIndex.coerceAtLeast(0)
            dashboardResourceValue = resourcesForRanks[rankIndex]
        }

        return dashboardResourceValue!!
    }

    companion object {
        /**
         * The order is significant: index 0 is the lowest score band (red) and index 4 the highest
         * (green).
         */
        private val resourcesForRanks = arrayListOf(
            DashboardData.DashboardResourceValues(R.drawable.ic_safe_score_red, R.color.commonRed, R.string.safeScoreRankExtremeHigh, R.color.redGradientStart, R.color.redGradientEnd),
            DashboardData.DashboardResourceValues(R.drawable.ic_safe_score_orange, R.color.commonOrange, R.string.safeScoreRankHigh, R.color.orangeGradientStart, R.color.orangeGradientEnd),
            DashboardData.DashboardResourceValues(R.drawable.ic_safe_score_yellow, R.color.commonYellow, R.string.safeScoreRankMedium, R.color.yellowGradientStart, R.color.yellowGradientEnd),
            DashboardData.DashboardResourceValues(R.drawable.ic_safe_score_blue, R.color.commonLightBlue, R.string.safeScoreRankSlight, R.color.blueGradientStart, R.color.blueGradientEnd),
            DashboardData.DashboardResourceValues(R.drawable.ic_safe_score_green, R.color.commonGreen, R.string.safeScoreRankLow, R.color.greenGradientStart, R.color.greenGradientEnd)
        )
    }
}
