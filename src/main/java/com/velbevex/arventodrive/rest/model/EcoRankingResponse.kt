/*
 * Models an eco-driving ranking response: the requesting driver plus the best and worst driver
 * lists, each entry a RankingDriverBase subclass with eco metrics. Driver picks its rank resources
 * from its inherited point through EcoRankingScoreResources. It also formats its metrics as
 * unit-styled spannables through ArvUtils, so views can call these methods once Gson has filled
 * the fields.
 */
package com.velbevex.arventodrive.rest.model

import android.content.Context
import android.text.SpannableStringBuilder

import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.EcoRankingScoreResources
import com.velbevex.arventodrive.helpers.UnitSpannable
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EcoRankingResponse : ArvResponse() {

    @SerializedName("Record")
    lateinit var ranking: EcoRanking

    class EcoRanking {

        @SerializedName("Driver")
        var driver: Driver = Driver()

        @SerializedName("BestDrivers")
        var bestDrivers: ArrayList<Driver> = arrayListOf()

        @SerializedName("WorstDrivers")
        var worstDrivers: ArrayList<Driver> = arrayListOf()

    }

    class Driver : RankingDriverBase() {

        /**
         * These metrics keep -1 when the JSON omits their keys, and the formatters below pass that
         * -1 on like any other value.
         */
        @SerializedName("SPEED_DISTANCE")
        var overSpeedDistance: Int = -1

        @SerializedName("AVERAGE_ENGINE_RPM")
        var averageEngineRpm: Int = -1

        @SerializedName("IDLING_DURATION")
        var idlingDuration: Long = -1L

        /**
         * Eco scores map to rank resources through EcoRankingScoreResources, keyed by the
         * inherited point.
         */
        override fun getRankResource(): RankingDriverBase.RankResources {
            return EcoRankingScoreResources.getRankResource(point)
        }

        fun getIdlingDurationWithUnit(context: Context): SpannableStringBuilder {
            return ArvUtils.getUnitSpannable(context, idlingDuration, UnitSpannable.Unit.time)
        }

        fun getAverageEngineRpmWithUnit(context: Context): SpannableStringBuilder {
            return ArvUtils.getUnitSpannable(context, averageEngineRpm, UnitSpannable.Unit.rpm)
        }

        fun getOverSpeedDistanceWithUnit(context: Context): SpannableStringBuilder {
            return ArvUtils.getUnitSpannable(context, overSpeedDistance, UnitSpannable.Unit.distance)
        }

    }

}
