/*
 * Builds styled text for numbers followed by a unit suffix, using the Spanner library so that the
 * suffix can be recoloured and scaled relative to the number. The value-with-unit calls resolve
 * the unit's string resource and go through the companion getUnitSpannable, which joins value and
 * suffix and spans only the suffix. Durations go through TimeValues, which splits milliseconds
 * into days, hours, minutes and seconds and reuses the same companion builder for each part. A -1
 * value, or any negative value in the Int overload, is shown as a single dash.
 */
package com.velbevex.arventodrive.helpers

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.velbevex.arventodrive.R
import java.util.concurrent.TimeUnit
import lt.neworld.spanner.Span
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

class UnitSpannable{
    companion object {
        private val ONE_SECOND_AS_MILLIS = TimeUnit.SECONDS.toMillis(1)
        private val ONE_MINUTE_AS_MILLIS = TimeUnit.MINUTES.toMillis(1)
        private val ONE_HOUR_AS_MILLIS = TimeUnit.HOURS.toMillis(1)
        private val ONE_DAY_AS_MILLIS = TimeUnit.DAYS.toMillis(1)

        /**
         * This is the suffix scale used whenever a caller passes null for scaleSize; it can be
         * read from anywhere but set only inside the class.
         */
        var DEFAULT_UNIT_SCALE_SIZE = 0.7f
            private set

        /**
         * Colour and scale are each applied only when they are non-null; with both null, the
         * result is the plain joined text.
         */
        fun getUnitSpannable(context: Context, unitStringResource: Int, value: String, colorCode: Int?, scaleSize: Float?): Spanner {
            val unitString = context.getString(unitStringResource)
            val spanner = Spanner("$value$unitString")
            colorCode?.let { spanner.span(unitString, Spans.foreground(it)) }
            scaleSize?.let { spanner.span(unitString, Spans.scaleSize(it)) }

            return spanner
        }

    }
    fun getUnitSpannable(context: Context, unit: Unit, value: String, unitColorResourceId: Int?, scaleSize: Float?): Spanner {
        // Only the exact string "-1" is treated as missing; other strings pass through unchanged.
        if (value.contentEquals("-1")){
            return  Spanner("-")
        }
        // The suffix colour is given as a resource id, as for time values.
        val colorCode = unitColorResourceId?.let { ContextCompat.getColor(context, it) }
        // The time and none units have no suffix here and fall through to the plain value.
        return  when (unit) {
            Unit.distance -> getUnitSpannable(context, R.string.unitKilometer, value, colorCode, scaleSize
                    ?: DEFAULT_UNIT_SCALE_SIZE)
            Unit.speed -> getUnitSpannable(context, R.string.unitKilometerPerHour, value, colorCode, scaleSize
                    ?: DEFAULT_UNIT_SCALE_SIZE)
            Unit.rpm -> getUnitSpannable(context, R.string.commonRpm, value, colorCode, scaleSize
                    ?: DEFAULT_UNIT_SCALE_SIZE)
            else -> Spanner(value)
        }
    }

    // Builds "<days><hours><minutes>" with units, skipping zero parts; -1 means no value
    fun getTimeSpannableFromSeconds(context: Context, seconds: Long, unitColorResourceId: Int?, scaleSize: Float?): SpannableStringBuilder {
        if (seconds == -1L) return SpannableStringBuilder("-")
        // Zero needs its own case because every part would be zero and skipped, which would leave
        // an empty result.
        if (seconds == 0L) return SpannableStringBuilder("0")

        // Example: 90061 seconds becomes 90,061,000 ms, which splits into 1 day, 1 hour, 1 minute
        // and 1 second; only the day, hour and minute parts are appended, each with its suffix.
        val timeValue = TimeValues(seconds * 1000)
        // The context must be set before setColor or any spannable getter runs, because both use
        // it with !!.
        timeValue.context = context
        timeValue.scaleSize = scaleSize ?: DEFAULT_UNIT_SCALE_SIZE
        unitColorResourceId?.let { timeValue.setColor(it) }
        val result = SpannableStringBuilder()

        result.appendValueIsNotZero(timeValue.getDaysWithUnitSpannable(), timeValue.days)
        result.appendValueIsNotZero(timeValue.getHoursWithUnitSpannable(), timeValue.hours)
        result.appendValueIsNotZero(timeValue.getMinutesWithUnitSpannable(), timeValue.minutes)
        return result
    }

    private fun SpannableStringBuilder.appendValueIsNotZero(spannable: Spannable, value: Int){
        if (value != 0 ) this.append(spannable)
    }

    /**
     * Unlike the other overloads, this one takes the unit text and colour directly and always
     * applies the scale; for example, 5 and "km" give "5km" with "km" scaled by increaseValue.
     */
    fun getUnitSpannable(value: Int, unitAbb: String, unitColor: Int?, increaseValue: Float): Spannable {
        if (value < 0) {
            return SpannableString("-")
        } else {
            val valueStringBuilder = Spanner(value.toString())

            val unitSpans = mutableListOf<Span>(Spans.scaleSize(increaseValue))

            unitColor?.let { unitSpans.add(Spans.foreground(it)) }

            valueStringBuilder.append(unitAbb, *unitSpans.toTypedArray())

            return valueStringBuilder
        }


    }
    /**
     * Each part takes the remainder left by the next larger unit, so for non-negative input hours
     * stay within 0–23 and minutes and seconds within 0–59, while days are not capped.
     */
    data class TimeValues(val milliseconds: Long) {
        var colorCode: Int? = null
        var scaleSize: Float? = null
        var context: Context? = null

        fun setColor(resourceId: Int){
            colorCode = ContextCompat.getColor(context!!, resourceId)
        }

        val days: Int
            get() = (milliseconds / ONE_DAY_AS_MILLIS).toInt()

        fun getDaysWithUnitSpannable(): Spanner = getSpannable(days.toString(), R.string.dayAbb)

        val hours: Int
            get() = ((milliseconds % ONE_DAY_AS_MILLIS) / ONE_HOUR_AS_MILLIS).toInt()

        fun getHoursWithUnitSpannable(): Spanner = getSpannable(hours.toString(), R.string.hourAbb)


        val minutes: Int
            get() = ((milliseconds % ONE_HOUR_AS_MILLIS) / ONE_MINUTE_AS_MILLIS).toInt()
        fun getMinutesWithUnitSpannable(): Spanner = getSpannable(minutes.toString(), R.string.minuteAbb)

        val seconds: Int
            get() = ((milliseconds % ONE_MINUTE_AS_MILLIS) / ONE_SECOND_AS_MILLIS).toInt()
        fun getSecondsWithUnitSpannable(): Spanner = getSpannable(seconds.toString(), R.string.secondAbb)

        private fun getSpannable(value : String, unitStringResource: Int) = getUnitSpannable(context!!, unitStringResource, value, colorCode, scaleSize)
    }

    enum class Unit {
        time,
        distance,
        rpm,
        none,
        speed
    }
}
