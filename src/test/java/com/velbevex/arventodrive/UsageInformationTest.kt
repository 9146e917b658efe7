/*
 * Tests the usage-information screen reached from the eco tab of the dashboard, using helpers
 * inherited from DashTestBase. openUsagePage opens the screen, switches to a tab and returns the
 * view of the child fragment of the given type. The expected values come from the ed_usage_info
 * record, and months orders its month entries oldest first to match the chart's bars.
 * selectedMonth and expectedMonth put what the page shows and what the record holds into the same
 * three-string form, so each tapped bar is checked with one comparison.
 */
package com.velbevex.arventodrive

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.CombinedChart
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class UsageInformationTest : DashTestBase() {
    /** Opens usage information from the top card of the eco tab and returns the page of the tab at the position. */
    private fun openUsagePage(tab: Int, type: Class<out Fragment>): View {
        openDashboard()
        openEcoTab()
        dashboardPage(FragmentDashboardEco::class.java).findViewById<View>(R.id.viewTopBackground).performClick()
        waitUntil { main.currentFragment() is FragmentUsageInformation }
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(tab)!!.view.performClick()
        // Other pages of the same screen may exist, so the wait is for a fragment of this type
        // whose view is shown.
        waitUntil { main.currentFragment()!!.childFragmentManager.fragments.any { type.isInstance(it) && it.view?.isShown == true } }
        return main.currentFragment()!!.childFragmentManager.fragments.first { type.isInstance(it) }.requireView()
    }

    /**
     * The key YEAR * 100 + MONTH sorts in time order, e.g. month 11 of year Y gives Y*100+11,
     * which sorts before Y*100+101 for month 1 of year Y+1.
     */
    private fun months(usage: JsonObject) =
        usage["MONTHS"].asJsonArray.map { it.asJsonObject }.sortedBy { it["YEAR"].asInt * 100 + it["MONTH"].asInt }

    /** Month title, month value and the group value beside the group title, as the page shows them. */
    private fun selectedMonth(page: View): List<String> {
        // The group value is the last child of the group title's parent, not a view with its own
        // id.
        val groupTitle = page.findViewById<TextView>(R.id.selectedMonthGroupTitle).parent as ViewGroup
        return listOf(text(R.id.selectedMonthDateTextView, page), text(R.id.selectedMonthValueTextView, page),
            (groupTitle.getChildAt(groupTitle.childCount - 1) as TextView).text.toString())
    }

    private fun expectedMonth(m: JsonObject, total: String, group: String) = listOf(
        "${Month.of(m["MONTH"].asInt).getDisplayName(TextStyle.FULL, Locale.ENGLISH)} - ${m["YEAR"]}", m[total].asString, m[group].asString)

    @Test
    fun idlingTabShowsTotalsAndEveryMonthsBarSelectsThatMonth() {
        val page = openUsagePage(0, FragmentUiIdlingDurations::class.java)
        val idling = record("drive/data/ed_usage_info")["IdlingDurations"].asJsonObject
        val chart = page.findViewById<CombinedChart>(R.id.idlingBarChart)
        waitUntil { chart.data != null }
        val totals = page.findViewById<View>(R.id.totalBarChartView)
        // Seconds become whole minutes with a trailing space, e.g. 3700 gives "61m ".
        assertEquals(listOf("${idling["TOTAL_IDLING"].asInt / 60}m ", "${idling["GROUP_IDLING"].asInt / 60}m "),
            listOf(text(R.id.valueTextView, totals), text(R.id.groupValueTextView, totals)))

        val months = months(idling)
        // Bar i stands for month i in the sorted order, so each tap should select that month.
        months.forEachIndexed { i, month ->
            tapBar(chart, i, months.size)
            assertEquals(expectedMonth(month, "TOTAL_IDLING", "GROUP_IDLING"), selectedMonth(page))
        }
        // The month title stays visible after the last bar is tapped.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.selectedMonthDateTextView).visibility)
    }

    @Test
    fun engineSpeedTabShowsTheDriversRpmAndTheTappedMonth() {
        val page = openUsagePage(1, FragmentUiEngineSpeeds::class.java)
        val rpm = record("drive/data/ed_usage_info")["EngineRpms"].asJsonObject
        val chart = page.findViewById<CombinedChart>(R.id.engineSpeedBarChart)
        waitUntil { chart.data != null }
        // The raw JSON value is printed, so a number and a quoted string would not compare the
        // same.
        assertEquals("${rpm["ENGINE_RPM"]} rpm", text(R.id.valueTextView, page.findViewById(R.id.totalBarChartView)))

        val months = months(rpm)
        // The last bar is the newest month.
        tapBar(chart, months.size - 1, months.size)
        assertEquals(expectedMonth(months.last(), "TOTAL_RPM", "GROUP_RPM"), selectedMonth(page))
    }
}
