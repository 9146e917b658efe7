/*
 * Gson model for the driver's and the group's distance figures, each defaulting to 0 when its key
 * is missing. Its one method builds the centre label of a progress view from the over-speed and
 * map-speed distances.
 */
package com.velbevex.arventodrive.data

import android.content.Context
import android.text.SpannableString
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.helpers.ArvUtils
import com.google.gson.annotations.SerializedName

class ErrorDistances {
    @SerializedName(value = "GROUP_VIOLATION_DISTANCE_AVERAGE")
    var distanceAverage: Int = 0
    @SerializedName(value = "GROUP_TOTAL_DISTANCE_AVERAGE")
    var distanceAverageTotal: Int = 0
    @SerializedName(value = "DISTANCE_TOTAL")
    var distanceTotal: Int = 0
    @SerializedName(value = "MAP_SPEED_DISTANCE")
    var legalSpeedDistance: Int = 0
    @SerializedName(value = "MAP_SPEED_DISTANCE_GROUP")
    var legalSpeedDistanceGroup: Int = 0
    @SerializedName(value = "OVERSPEED_DISTANCE")
    var overSpeedDistance: Int = 0
    @SerializedName(value = "OVERSPEED_DISTANCE_GROUP")
    var overSpeedDistanceGroup: Int = 0
    @SerializedName(value = "VIOLATION_DISTANCE_TOTAL")
    var violationDistanceTotal: Int = 0

    /**
     * Builds three lines: the label, the sum and the kilometre unit. For example, 12 + 30 gives
     * the label, then 42, then the unit. The sum's text and a factor of 2.5 are then passed to
     * ArvUtils.increaseFontSizeSpannable on the same spannable before it is returned.
     */
    fun getErrorDistanceProgressCenterText(context: Context): SpannableString {
        val errorDistanceTotal = overSpeedDistance + legalSpeedDistance
        val progressCenterText = SpannableString(
            context.getText(R.string.errorDriveDistance)
                .toString()
                    + '\n' + errorDistanceTotal.toString()
                    + '\n' + context.getText(R.string.unitKilometer))

        ArvUtils.increaseFontSizeSpannable(progressCenterText, errorDistanceTotal.toString(), 2.5f)

        return progressCenterText
    }
}
