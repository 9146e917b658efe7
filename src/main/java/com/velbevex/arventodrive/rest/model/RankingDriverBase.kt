/*
 * Holds the shared fields of a ranked driver, read from upper-case JSON keys, and formats numeric
 * values with a unit; each subclass decides the rank image and text color. Numeric fields start at
 * -1, which getValueWithUnit shows as "-".
 */
package com.velbevex.arventodrive.rest.model

import android.content.Context
import android.text.SpannableStringBuilder

import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.google.gson.annotations.SerializedName

abstract class RankingDriverBase {
    @SerializedName("NAME")
    var name = ""

    @SerializedName("POINT")
    var point = -1

    @SerializedName("ORDER")
    var order = -1

    @SerializedName("USERPHOTO")
    var userPhoto = ""

    @SerializedName("TOTAL_DISTANCE")
    var totalDistance = -1

    @SerializedName("TREND")
    var trend = 1

    /**
     * Widens the Int to Long, so a -1 distance still matches the -1L check below.
     */
    fun getTotalDistanceWithUnit(context: Context) = getValueWithUnit(context, totalDistance.toLong(), UnitSpannable.Unit.distance)

    /**
     * Returns "-" for a missing value (-1), otherwise the value formatted with its unit.
     */
    protected fun getValueWithUnit(context: Context, value: Long, unit: UnitSpannable.Unit): SpannableStringBuilder {
        return when {
            value == -1L -> SpannableStringBuilder("-")
            else -> ArvUtils.getUnitSpannable(context, value, unit)
        }
    }

    abstract fun getRankResource(): RankResources

    /**
     * Pairs an image resource id with a text color resource id.
     */
    data class RankResources(val imageResourceId: Int, val textColorResource: Int)
}
