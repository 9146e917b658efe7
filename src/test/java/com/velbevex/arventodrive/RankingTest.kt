/*
 * Tests the ranking screens reached from the bottom card of the safe or eco dashboard page, using
 * the main activity and server provided by DashTestBase. Expected values are read from the
 * server's recorded answer for the ranking path, so each check compares the screen with that JSON.
 * The safe test covers the driver's own line, three distances and both spinner lists. The eco test
 * covers engine speed, idling and the best drivers. The last test shows a failed call replacing
 * the list with the error view, and a cached range bringing the list back.
 */
package com.velbevex.arventodrive

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RankingTest : DashTestBase() {
    /**
     * Columns compared on every list row: order, driver name and score.
     */
    private val rowIds = intArrayOf(R.id.orderTextView, R.id.driverNameTextView, R.id.rankTextView)

    /** Opens the ranking from the bottom card of the dashboard tab and waits for its list. */
    private fun openRanking(eco: Boolean): View {
        openDashboard()
        if (eco) openEcoTab()
        dashboardPage(if (eco) FragmentDashboardEco::class.java else FragmentDashboardSafe::class.java)
            .findViewById<View>(R.id.viewBottomBackground).performClick()
        // Waits until the list has at least one child; a RecyclerView that is not there yet counts
        // as zero.
        waitUntil { main.findViewById<RecyclerView>(R.id.rankRecyclerView)?.childCount ?: 0 > 0 }
        return main.currentFragment()!!.requireView()
    }

    /**
     * Builds one expected row per driver: ORDER plus a dot, NAME, POINT, then any extra columns
     * from the given extractors in order. ORDER goes through the JsonElement's string form, so a
     * number 3 becomes "3.".
     */
    private fun expectedRows(drivers: JsonElement, vararg extra: (JsonElement) -> String) = drivers.asJsonArray.map { d ->
        listOf("${d["ORDER"]}.", d["NAME"].asString, d["POINT"].asString) + extra.map { it(d) }
    }

    private operator fun JsonElement.get(key: String) = asJsonObject[key]

    @Test
    fun safeRankingShowsTheDriverOnTopAndBestOrWorstDriversFromTheSpinner() {
        val screen = openRanking(eco = false)
        assertTrue(main.currentFragment() is FragmentRankingSafe)
        val ranking = record("drive/data/sd_ordering")
        val me = ranking["Driver"]
        val top = screen.findViewById<View>(R.id.rankingTopView)
        assertEquals(listOf(me["NAME"].asString, me["ORDER"].asString, me["POINT"].asString),
            listOf(text(R.id.usernameTextView, top), text(R.id.orderTextView, top), text(R.id.rankTextView, top)))
        // Distances are the raw JSON values with " km" appended.
        assertEquals(listOf("${me["TOTAL_DISTANCE"]} km", "${me["SPEED_DISTANCE"]} km", "${me["MAP_SPEED_DISTANCE"]} km"),
            listOf(R.id.totalDistanceTextView, R.id.overSpeedDistanceTextView, R.id.legalSpeedViolationTextView).map { text(it, screen) })

        val list = screen.findViewById<RecyclerView>(R.id.rankRecyclerView)
        assertEquals(expectedRows(ranking["BestDrivers"]), rows(list, *rowIds))
        val spinner = screen.findViewById<Spinner>(R.id.rankListSpinner)
        // Index 1 switches the list to WorstDrivers. The rows may change after the selection,
        // hence the wait.
        spinner.setSelection(1)
        waitUntil { rows(list, *rowIds) == expectedRows(ranking["WorstDrivers"]) }
        assertEquals(main.getString(R.string.worstDrivers), (spinner.selectedView as TextView).text)
    }

    @Test
    fun ecoRankingShowsTheDriversEngineSpeedAndIdlingAndTheBestDrivers() {
        val screen = openRanking(eco = true)
        assertTrue(main.currentFragment() is FragmentRankingEco)
        val ranking = record("drive/data/ed_ordering")
        val me = ranking["Driver"]
        assertEquals(me["POINT"].asString, text(R.id.rankTextView, screen.findViewById(R.id.rankingTopView)))
        // Idling is given in seconds and shown as whole minutes followed by "m ". For example, 150
        // seconds becomes "2m ", because integer division drops the remainder.
        assertEquals(listOf("${me["AVERAGE_ENGINE_RPM"]} rpm", "${me["IDLING_DURATION"].asInt / 60}m "),
            listOf(text(R.id.averageEngineSpeedTextView, screen), text(R.id.idlingTimeTextView, screen)))
        // Eco rows add the average engine speed as a fourth column.
        assertEquals(expectedRows(ranking["BestDrivers"], { "${it["AVERAGE_ENGINE_RPM"]} rpm" }),
            rows(screen.findViewById(R.id.rankRecyclerView), *rowIds, R.id.averageEngineSpeedTextView))
    }

    /** A failed call shows the ErrorView with its message; a range answered from the cache shows its list again. */
    @Test
    fun failedCallShowsTheErrorAndACachedRangeBringsTheListBack() {
        val screen = openRanking(eco = false)
        val list = screen.findViewById<RecyclerView>(R.id.rankRecyclerView)
        val errorView = screen.findViewById<View>(R.id.errorView)
        // Loads range 1 once while the server runs, so its answer is cached.
        chooseDate(1)
        val yesterday = expectedRows(record("drive/data/sd_ordering")["BestDrivers"])
        waitUntil { rows(list, *rowIds) == yesterday }

        // With the server stopped, the new range 3 must fail, show internetConnectionError and
        // hide the list.
        server.stop()
        chooseDate(3)
        waitUntil { errorView.isShown }
        assertEquals(main.getString(R.string.internetConnectionError), text(R.id.errorTextView, errorView))
        assertFalse(list.isShown)

        // Returning to range 1 needs no server: the cached answer restores the same rows and hides
        // the error view.
        chooseDate(1)
        waitUntil { list.isShown }
        assertFalse(errorView.isShown)
        assertEquals(yesterday, rows(list, *rowIds))
    }
}
