/*
 * Checks the safe and eco tabs of the dashboard against the server's dashboard record for the
 * current filters. It covers the score, its band text and colour, the group and fleet averages and
 * ranks, and each tab's own figures. ScoreBandsTest checks the same band rule without any screen.
 */
package com.velbevex.arventodrive

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.velbevex.arventodrive.data.EcoDriveDashboard
import com.velbevex.arventodrive.data.SafeDriveDashboard
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Indexed by band, lowest scores first. Both dashboards share it.
 */
private val colours = listOf(R.color.commonRed, R.color.commonOrange, R.color.commonYellow, R.color.commonLightBlue, R.color.commonGreen)
private val safeBands = listOf(R.string.safeScoreRankExtremeHigh, R.string.safeScoreRankHigh, R.string.safeScoreRankMedium,
    R.string.safeScoreRankSlight, R.string.safeScoreRankLow)
private val ecoBands = listOf(R.string.ecoScoreRankInefficient, R.string.ecoScoreRankLowEfficiency,
    R.string.ecoScoreRankModeratelyEfficiency, R.string.ecoScoreRankEfficient, R.string.ecoScoreRankVeryEfficient)

class DashboardTest : DashTestBase() {
    /** Band of a 0..100 score: 0-20, 21-40, 41-60, 61-80, 81-100. */
    private fun band(point: Int) = maxOf(0, (point + 19) / 20 - 1)

    private fun assertScoreAndRanks(d: JsonObject, page: View, scoreText: Int, bands: List<Int>) {
        val point = d["DRIVER_POINT"].asInt
        // Waits until the page shows the server's score before reading the other figures.
        waitUntil { text(R.id.viewDriverPointTextView, page) == "$point" }
        assertEquals(main.getString(bands[band(point)]), text(scoreText, page))
        assertEquals(ContextCompat.getColor(main, colours[band(point)]), page.findViewById<TextView>(scoreText).currentTextColor)
        assertEquals(main.getString(R.string.groupAverage, shown(d["GROUP_POINT"])), text(R.id.groupAverageTextView, page))
        assertEquals(main.getString(R.string.fleetAverage, shown(d["FLEET_POINT"])), text(R.id.fleetAverageTextView, page))
        assertEquals(shown(d["GROUP_ORDER"]), text(R.id.groupValueTextView, page))
        assertEquals(shown(d["FLEET_ORDER"]), text(R.id.fleetValueTextView, page))
    }

    @Test
    fun safeTabShowsTheDriversScoreBandAndRanks() {
        openDashboard()
        val safe = record("drive/data/dashboard")["SafeDriving"].asJsonObject
        val page = dashboardPage(FragmentDashboardSafe::class.java)
        assertScoreAndRanks(safe, page, R.id.safeDashboardScoreTextView, safeBands)
        // The progress bar holds the score itself, as a float.
        assertEquals(safe["DRIVER_POINT"].asFloat, page.findViewById<CircularProgressBar>(R.id.safeProgressBar).progress)
        assertEquals(safe["DRIVER_VIOLATIONS"].asString, text(R.id.faultCountValueTextView, page))
        // The distance is the JSON element's text followed by " km".
        assertEquals("${safe["DRIVER_VIOLATION_DISTANCE"]} km", text(R.id.faultyDrivingValueTextView, page))
    }

    @Test
    fun ecoTabShowsTheDriversScoreIdlingAndEngineSpeed() {
        openDashboard()
        openEcoTab()
        val eco = record("drive/data/dashboard")["EcoDriving"].asJsonObject
        val page = dashboardPage(FragmentDashboardEco::class.java)
        assertScoreAndRanks(eco, page, R.id.ecoDashboardScoreTextView, ecoBands)
        // Integer division by 60, so 150 gives "2m ". The trailing space is part of the expected
        // text.
        assertEquals("${eco["IDLING_DURATION"].asInt / 60}m ", text(R.id.faultCountValueTextView, page))
        assertEquals("${eco["ENGINE_RPM"]} rpm", text(R.id.faultyDrivingValueTextView, page))
    }
}

/**
 * Needs neither server nor screen; it calls getResourceValues on new dashboard objects.
 */
class ScoreBandsTest {
    /** The score-to-band rule of both dashboards at every band edge, and -1 for no score. */
    @Test
    fun scoreBandsSplitZeroToHundredInFifthsAndNoScoreShowsHyphen() {
        // Each pair is a score and its expected band, covering both ends of every band.
        for ((point, band) in listOf(0 to 0, 20 to 0, 21 to 1, 40 to 1, 41 to 2, 60 to 2, 61 to 3, 80 to 3, 81 to 4, 100 to 4)) {
            val s = SafeDriveDashboard().apply { driverPoint = point }.getResourceValues()
            val e = EcoDriveDashboard().apply { driverPoint = point }.getResourceValues()
            assertEquals("$point", listOf(safeBands[band], colours[band], ecoBands[band], colours[band]),
                listOf(s.textResource, s.textColorResource, e.textResource, e.textColorResource))
        }
        val none = listOf(SafeDriveDashboard().getResourceValues(), EcoDriveDashboard().getResourceValues())
        // Dashboards with no score set both give hyphen and green, so distinct leaves exactly
        // those two values.
        assertEquals(listOf(R.string.hyphen, R.color.commonGreen), none.flatMap { listOf(it.textResource, it.textColorResource) }.distinct())
    }
}
