/*
 * Checks the dashboard's filters by choosing a group, each date range from the menu, and a picked
 * custom range. After each choice, the screen is compared with the server's safe dashboard for the
 * new filters. One test needs no screen: a filter sent through JSON must find a response cached
 * under its equal. Expected dates are built from local midnights and written in the server's date
 * format so they compare as strings.
 */
package com.velbevex.arventodrive

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.Group
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FiltersTest : DashTestBase() {
    /**
     * The day format the range text on screen uses.
     */
    private val shown = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
    private val serverDate = SimpleDateFormat(ApiClient.SERVER_DATE_FORMAT, Locale.ENGLISH)

    /**
     * Returns local 00:00:00 of the day daysBack days ago, or of the first of that month. For
     * example, daysBack 0 with firstOfMonth gives the first of this month.
     */
    private fun midnight(daysBack: Int, firstOfMonth: Boolean = false): Date = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -daysBack)
        if (firstOfMonth) set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }.time

    private fun safeDashboard() = record("drive/data/dashboard")["SafeDriving"].asJsonObject

    @Test
    fun groupSelectorListsTheUsersGroupsAndReloadsTheDashboardForTheChosenOne() {
        openDashboard()
        val page = dashboardPage(FragmentDashboardSafe::class.java)
        // A GET of the session record, with a null body, lists the user's groups.
        val groups = record("drive/user/auth/session", null)["Groups"].asJsonArray.map { it.asJsonObject }
        val allGroups = safeDashboard()

        main.findViewById<View>(R.id.groupSelectionButton).performClick()
        val selector = main.findViewById<View>(R.id.groupSelectorView)
        val list = main.findViewById<RecyclerView>(R.id.groupsListRecyclerView)
        waitUntil { selector.isShown && list.childCount > 0 }
        // Row 0 is the all-groups entry, and the user's groups follow in order.
        assertEquals(listOf(main.getString(R.string.allGroups)) + groups.map { it["NAME"].asString }, rows(list, R.id.groupNameTextView).flatten())
        // Index groups.size is the last row, which holds the last group.
        list.getChildAt(groups.size).performClick()
        waitUntil { !selector.isShown }

        val chosen = groups.last()
        assertEquals(chosen["NAME"].asString, text(R.id.groupSelectionButton))
        // The choice is also stored as the current group.
        assertEquals(chosen["ID"].asInt, PreferenceHelper.getCurrentGroup()!!.id)
        val group = safeDashboard()
        // The rank differs from the all-groups rank, so a matching screen proves the reload used
        // the chosen group.
        assertNotEquals(allGroups["GROUP_ORDER"], group["GROUP_ORDER"])
        waitUntil { text(R.id.groupAverageTextView, page) == main.getString(R.string.groupAverage, shown(group["GROUP_POINT"])) }
        assertEquals(shown(group["GROUP_ORDER"]), text(R.id.groupValueTextView, page))
    }

    /** A filter read back from JSON (no group object) equals and hashes like the one whose group was chosen, so both find the same cached response. */
    @Test
    fun aDeserializedFilterFindsTheResponseCachedForItsEqual() {
        // Group 7 with today's range. setDates also records the menu item and the title.
        val chosen = Filters().apply { group = Group().apply { id = 7 }; setDates(midnight(0), Date(), R.id.today, "Today") }
        val readBack = Gson().fromJson(Gson().toJson(chosen), Filters::class.java)
        // Stored under chosen's key, then looked up under readBack's key.
        DriveApp.responseCache.putCache(FilteredResponseCache.Identifier(chosen, "dashboard"), "cached")
        assertEquals("cached", DriveApp.responseCache.getCachedResponse<String>(FilteredResponseCache.Identifier(readBack, "dashboard")))
    }

    /** Every menu range starts at a midnight and ends now (yesterday: at today's midnight); the last one chosen is loaded. */
    @Test
    fun dateMenuSetsEachRangeShowsItAndReloadsTheDashboardWithIt() {
        openDashboard()
        val page = dashboardPage(FragmentDashboardSafe::class.java)
        val today = safeDashboard()
        // Each triple is a menu position, a title and the expected start. Position 5 is chosen
        // before position 4, so 15 days is the last range set and the one the dashboard ends on.
        val ranges = listOf(
            Triple(0, R.string.today, midnight(0)), Triple(1, R.string.commonYesterday, midnight(1)),
            Triple(2, R.string.commonLast3Days, midnight(2)), Triple(3, R.string.commonLastWeek, midnight(6)),
            Triple(5, R.string.commonThisMonth, midnight(0, firstOfMonth = true)), Triple(4, R.string.common15Days, midnight(14)))
        for ((position, title, start) in ranges) {
            // One second of slack below the moment of choosing, because an end of now is set
            // during chooseDate.
            val before = Date().time - 1000
            chooseDate(position)
            assertEquals(main.getString(title), text(R.id.dateTitleTextView))
            assertEquals(serverDate.format(start), filters.startDate)
            // Yesterday ends at today's midnight. Every other range ends between before and now.
            if (position == 1) assertEquals(serverDate.format(midnight(0)), filters.endDate)
            else assertTrue(filters.endDateAsDate.time in before..Date().time)
            // Today and yesterday show one date; the other ranges show start - end.
            val range = if (position < 2) shown.format(start) else "${shown.format(start)} - ${shown.format(filters.endDateAsDate)}"
            assertEquals(range, text(R.id.dateRangeTextView))
        }
        val last15Days = safeDashboard()
        // The two answers differ, so the count that matches below proves the reload.
        assertNotEquals(today["DRIVER_VIOLATIONS"], last15Days["DRIVER_VIOLATIONS"])
        waitUntil { text(R.id.faultCountValueTextView, page) == last15Days["DRIVER_VIOLATIONS"].asString }
        assertEquals(last15Days["DRIVER_POINT"].asString, text(R.id.viewDriverPointTextView, page))
    }

    /** The custom range applies only once picked; a range without trips shows hyphens for every figure. */
    @Test
    fun customRangeAppliesWhenPickedAndARangeWithoutTripsShowsHyphens() {
        openDashboard()
        val page = dashboardPage(FragmentDashboardSafe::class.java)
        val todayStart = filters.startDate
        // Position 6 opens the date picker. The title and start stay as they were until a range is
        // picked.
        chooseDate(6)
        assertEquals(main.getString(R.string.today), text(R.id.dateTitleTextView))
        assertEquals(todayStart, filters.startDate)

        val dialog = main.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single().requireDialog().window!!.decorView
        // Switches the picker to text entry.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        waitUntil { true }
        // Month comes first, so 1/3/2020 is 3 January 2020.
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_start).editText!!.setText("1/1/2020")
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_end).editText!!.setText("1/3/2020")
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        waitUntil { text(R.id.dateTitleTextView) == main.getString(R.string.detailTimeRange) }
        assertEquals("01.01.2020 - 03.01.2020", text(R.id.dateRangeTextView))
        // The end runs to 23:59:59 of its day.
        assertEquals(listOf("20200101000000", "20200103235959"), listOf(filters.startDate, filters.endDate))

        // The server gives -1 for a range without trips.
        assertEquals(-1, safeDashboard()["DRIVER_POINT"].asInt)
        waitUntil { text(R.id.viewDriverPointTextView, page) == "-" }
        // Seven figures, each "-" either alone or inside its average text.
        assertEquals(listOf("-", "-", "-", main.getString(R.string.groupAverage, "-"), main.getString(R.string.fleetAverage, "-"), "-", "-"),
            listOf(R.id.safeDashboardScoreTextView, R.id.faultCountValueTextView, R.id.faultyDrivingValueTextView, R.id.groupAverageTextView,
                R.id.fleetAverageTextView, R.id.groupValueTextView, R.id.fleetValueTextView).map { text(it, page) })
    }
}
