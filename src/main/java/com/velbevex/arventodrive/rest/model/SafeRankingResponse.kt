/*
 * Models the safe-driving ranking reply: the current driver plus best and worst driver lists under
 * "Record", each entry extending the shared ranking base with speeding distances.
 */
package com.velbevex.arventodrive.rest.model

import android.content.Context

import com.velbevex.arventodrive.helpers.SafeRankingScoreResources
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.google.gson.annotations.SerializedName

class SafeRankingResponse : ArvResponse() {

    class SafeRanking {
        @SerializedName("Driver")
        var driver: Driver = SafeRankingResponse.Driver()

        @SerializedName("BestDrivers")
        var bestDrivers: ArrayList<Driver> = ArrayList()

        @SerializedName("WorstDrivers")
        var worstDrivers: ArrayList<Driver> = ArrayList()
    }

    /**
     * SafeRankingScoreResources picks the rank resource from point, and both speeding distances
     * format through the base helper, so -1 shows as "-".
     */
    class Driver : RankingDriverBase() {
        @SerializedName("SPEED_DISTANCE")
        var overSpeedDistance = -1

        @SerializedName("MAP_SPEED_DISTANCE")
        var legalSpeedViolationDistance = -1

        override fun getRankResource() = SafeRankingScoreResources.getRankResource(point)

        fun getOverSpeedDistanceWithUnit(context: Context) = getValueWithUnit(context, overSpeedDistance.toLong(), UnitSpannable.Unit.distance)

        fun getLegalSpeedViolationDistanceWithUnit(context: Context) = getValueWithUnit(context, legalSpeedViolationDistance.toLong(), UnitSpannable.Unit.distance)
    }

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    @SerializedName("Record")
    lateinit var ranking: SafeRankingResponse.SafeRanking
}
