/*
 * Holds a date-range and group filter that Gson can serialize, where only groupId, startDate and
 * endDate are written and the @Transient fields keep the Date objects and menu selection. setDates
 * and getDefaultFilters fill the string and Date forms together so the two stay in step. Assigning
 * group also copies its id into groupId. equals and hashCode use only the three serialized fields,
 * so filters with the same range and group match even when their menu selections differ.
 */
package com.velbevex.arventodrive.data

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.Transient

class Filters {
    companion object {
        /**
         * Lives in the companion object, so every Filters instance formats dates with this one
         * server-format instance.
         */
        val dateParser = SimpleDateFormat(ApiClient.SERVER_DATE_FORMAT, Locale.ENGLISH)
        private val dateRangeParser = SimpleDateFormat("dd.MM.yyy", Locale.ENGLISH)
    }

    @Transient
    var group: Group? = null
        set(value) {
            // Keeps the serialized groupId in step with the transient group; the !! means null
            // must never be assigned here.
            groupId = value!!.id
            field = value
        }

    @SerializedName("groupId")
    var groupId: Int = 0

    @Transient
    var selectedMenuId: Int = 0

    @Transient
    var selectedDateName: String = ""

    @SerializedName("startDate")
    var startDate = ""
    @Transient
    var startDateAsDate: Date = Date()

    @SerializedName("endDate")
    var endDate = ""
    @Transient
    var endDateAsDate: Date = Date()

    fun setDates(startDate: Date, endDate: Date, selectedMenuId: Int, selectedDateName: String) {
        startDateAsDate = startDate
        endDateAsDate = endDate

        this.selectedDateName = selectedDateName

        // The string forms are what gets serialized and compared in equals, so they must be set
        // alongside the Date fields.
        this.startDate = dateParser.format(startDate)
        this.endDate = dateParser.format(endDate)
        this.selectedMenuId = selectedMenuId
    }

    override fun equals(other: Any?): Boolean {
        other as Filters

        return other.endDate.contentEquals(endDate) && other.startDate.contentEquals(startDate) && other.groupId == groupId

    }

    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + groupId
        return result
    }

    /**
     * Resets this instance in place to the currently selected group and today's range, then
     * returns it so the call can be chained.
     */
    fun getDefaultFilters(): Filters {
        group = DriveApp.groupRepository.getCurrentSelectedGroup()

        // From the start of today until now
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()

        // Only hour, minute and second are zeroed on startCalendar; endCalendar keeps the current
        // time.
        startCalendar[Calendar.HOUR_OF_DAY] = 0
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0

        startDateAsDate = startCalendar.time
        endDateAsDate = endCalendar.time

        startDate = dateParser.format(startCalendar.time)
        endDate = dateParser.format(endCalendar.time)

        selectedMenuId = R.id.today
        selectedDateName = "Today"
        return this
    }
}
