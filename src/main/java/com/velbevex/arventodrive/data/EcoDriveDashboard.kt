/*
 * Eco-drive dashboard model that adds idling duration and engine RPM to the shared Gson point
 * fields and turns them into display values. getResourceValues maps driverPoint onto one of five
 * rank resource sets held in the companion and caches the pick in the inherited transient field.
 * The formatting methods hand the raw Ints to ArvUtils.getUnitSpannable with the matching unit. -1
 * marks a missing value, and getResourceValues and getIdlingDurationAsMinute check for it
 * explicitly.
 */
package com.velbevex.arventodrive.data

import android.content.Context
import android.text.SpannableStringBuilder
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.google.gson.annotations.SerializedName
import kotlin.math.ceil
import kotlin.math.max

class EcoDriveDashboard : DashboardData() {

    /**
     * Entries run from lowest to highest rank, so the index computed in getResourceValues picks
     * red for the weakest points and green for the best; the same instances are handed out to
     * every dashboard, so changing textResource on a returned value changes it for all of them.
     */
    companion object {
        // Use resource related ranks between 0 and size exclusive.
        private val resourcesForRanks = arrayListOf(
            DashboardResourceValues(
                R.drawable.ic_eco_score_red,
                R.color.commonRed,
                R.string.ecoScoreRankInefficient,
                R.color.redGradientStart,
                R.color.redGradientEnd
            ),
            DashboardResourceValues(
                R.drawable.ic_eco_score_orange,
                R.color.commonOrange,
                R.string.ecoScoreRankLowEfficiency,
                R.color.orangeGradientStart,
                R.color.orangeGradientEnd
            ),
            DashboardResourceValues(
                R.drawable.ic_eco_score_yellow,
                R.color.commonYellow,
                R.string.ecoScoreRankModeratelyEfficiency,
                R.color.yellowGradientStart,
                R.color.yellowGradientEnd
            ),
            DashboardResourceValues(
                R.drawable.ic_eco_score_blue,
                R.color.commonLightBlue,
                R.string.ecoScoreRankEfficient,
                R.color.blueGradientStart,
                R.color.blueGradientEnd
            ),
            DashboardResourceValues(
                R.drawable.ic_eco_score_green,
                R.color.commonGreen,
                R.string.ecoScoreRankVeryEfficient,
                R.color.greenGradientStart,
                R.color.greenGradientEnd
            ),
        )
    }

    @SerializedName(value = "IDLING_DURATION")
    var idlingDurationSeconds: Int = -1
    @SerializedName(value = "ENGINE_RPM")
    var engineRpm: Int = -1

    /**
     * While driverPoint is -1 this returns neutral green resources with a hyphen text and does not
     * cache them; otherwise it computes the rank once and reuses the cached entry on later calls,
     * even if driverPoint changes afterwards.
     */
    fun getResourceValues(): DashboardResourceValues {
        if (driverPoint == -1) {
            // Default values
            return DashboardResourceValues(
                R.drawable.ic_eco_score_green,
                R.color.commonGreen,
                R.string.hyphen,
                R.color.greenGradientStart,
                R.color.greenGradientEnd
            )
        } else if (dashboardResourceValue == null) {
            // For points from 0 to 100 this splits the range into five bands of 20: 0 or 20 give
            // index 0, 21 gives ceil(1.05) - 1 = 1, 60 gives 2, and 100 gives 4; max stops a score
            // of 0 from producing -1.
            val rank = max(ceil((driverPoint * resourcesForRanks.size / 100.0)).toInt() - 1, 0)
            dashboardResourceValue = resourcesForRanks[rank]
        }

        return dashboardResourceValue!!
    }

    fun getIdlingDurationFormatted(context: Context): SpannableStringBuilder = ArvUtils.getUnitSpannable(context, idlingDurationSeconds, UnitSpannable.Unit.time)

    fun getEngineRpmFormatted(context: Context) = ArvUtils.getUnitSpannable(context, engineRpm, UnitSpannable.Unit.rpm)

    /**
     * Integer division truncates, so 125 seconds gives 2; the -1 sentinel is returned unchanged
     * instead of being divided down to 0.
     */
    fun getIdlingDurationAsMinute() =
        if (idlingDurationSeconds != -1)
            idlingDurationSeconds / 60
        else
            idlingDurationSeconds
}
