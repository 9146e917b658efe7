/*
 * Tests the trends summary and detail screens inside ActivityMain, using main, server,
 * openDashboard, record and text inherited from DashTestBase. openTrends opens the summary from
 * the drawer and asks record for today's driverTrends entry, turned into trend key to integer. The
 * tests derive the expected arrows, chevrons and tip pages from those values rather than fixing
 * them. onScreen turns each item into its arrow resource and whether it shows a chevron, plus the
 * two overall icons, so one list comparison covers the whole screen. The last test stops the
 * server to reach the error path.
 */
package com.velbevex.arventodrive

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrendsTest : DashTestBase() {
    /** Item view, its trend key, the string name of its tips and its congratulation. */
    private class Item(val id: Int, val key: String, val tips: String, val congrats: String)

    private val items = listOf(
        Item(R.id.suddenMovementsItem, "INATTENTION_TREND", "dikatsizlik", "dikatsizlik_00"),
        Item(R.id.legalSpeedItem, "OBEYSPEEDRULE_TREND", "yasal_hiz", "yasal_hiz_00"),
        Item(R.id.takeRiskItem, "RISK_TREND", "risk", "takingRiskCongrats"),
        Item(R.id.savingItem, "SAVE_TREND", "tasarruf", "tasarruf_00"))

    /**
     * Resolves a string by name at run time, so names built from a prefix and a page number can be
     * checked. An unknown name gives id 0, and getString then throws.
     */
    private fun string(name: String) = main.getString(main.resources.getIdentifier(name, "string", main.packageName))

    /**
     * createdFromResId tells which drawable resource the ImageView was given.
     */
    private fun icon(id: Int, root: View = main.window.decorView) = shadowOf(root.findViewById<ImageView>(id).drawable).createdFromResId

    /** Arrow and chevron of each item, and the two overall icons, as the screen shows them. */
    private fun onScreen() = items.map { listOf(icon(R.id.imageView, main.findViewById(it.id)), chevron(it)) } +
        listOf(icon(R.id.safeOverallIcon), icon(R.id.ecoOverallIcon))

    /**
     * compoundDrawables[2] is the drawable on the right of the title; it is present only on items
     * that open a detail.
     */
    private fun chevron(item: Item) = main.findViewById<View>(item.id).findViewById<TextView>(R.id.titleTextView).compoundDrawables[2] != null

    private fun openTrends(): Map<String, Int> {
        openDashboard()
        // The same value serves as start and end, so the range is the current day.
        val now = SimpleDateFormat(ApiClient.SERVER_DATE_FORMAT, Locale.ENGLISH).format(Date())
        main.binding.navView.menu.performIdentifierAction(R.id.fragmentTrendsSummary, 0)
        waitUntil { main.currentFragment() is FragmentTrendsSummary }
        // Every value is read as an int, e.g. a RISK_TREND of -1 in the record becomes
        // "RISK_TREND" to -1.
        return record("drive/data/driverTrends", mapOf("startDate" to now, "endDate" to now)).entrySet().associate { it.key to it.value.asInt }
    }

    @Test
    fun drawerOpensTrendsWithTheDriversTrendOfEachItem() {
        val trends = openTrends()
        // Items have no arrow for 0, so a flat trend expects null in its slot and no chevron,
        // while the overall icons do have a flat image.
        val arrows = mapOf(1 to R.drawable.ic_trend_up, -1 to R.drawable.ic_trend_down)
        val titleArrows = mapOf(1 to R.drawable.ic_trend_up_title, -1 to R.drawable.ic_trend_down_title, 0 to R.drawable.ic_trend_horizantal_title)
        val expected = items.map { listOf(arrows[trends[it.key]], trends[it.key] != 0) } +
            listOf(titleArrows[trends["SAFE_OVERALL"]], titleArrows[trends["ECO_OVERALL"]])
        // Waited on rather than asserted, because the icons change only after the answer arrives.
        waitUntil { onScreen() == expected }
    }

    @Test
    fun risenTrendOpensItsTipsAndFallenTrendCongratulates() {
        val trends = openTrends()
        // first throws if no item has a trend of 1; the test needs the record to hold one risen
        // item and one fallen item.
        val risen = items.first { trends[it.key] == 1 }
        waitUntil { chevron(risen) }
        val title = text(R.id.titleTextView, main.findViewById(risen.id))
        main.findViewById<View>(risen.id).performClick()
        waitUntil { main.currentFragment() is FragmentTrendsDetail }
        assertEquals(title, text(R.id.trendNameTextView))
        assertTrue(main.findViewById<View>(R.id.explanationTextView).isShown)
        val pager = main.findViewById<ViewPager2>(R.id.feedbackViewPager)
        val pages = pager.adapter!!.itemCount
        // Pages count from 1 to build names like <tips>_01 and <tips>_02; the pager positions are
        // page - 1.
        for (page in 1..pages) {
            waitUntil { pager.currentItem == page - 1 }
            // ViewPager2 keeps its pages in the RecyclerView at child 0.
            val shownPage = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page - 1)!!.itemView
            assertEquals(string("${risen.tips}_0$page"), text(R.id.feedbackTextView, shownPage))
            // The next button shows on every page but the last.
            assertEquals(page < pages, main.findViewById<View>(R.id.feedbackNextButton).isShown)
            if (page < pages) main.findViewById<View>(R.id.feedbackNextButton).performClick()
        }
        // Id 0 proves no string exists for the page after the last, so the pager has shown every
        // tip there is.
        assertEquals(0, main.resources.getIdentifier("${risen.tips}_0${pages + 1}", "string", main.packageName))
        assertTrue(main.findViewById<View>(R.id.feedbackPreviousButton).isShown)
        main.findViewById<View>(R.id.feedbackFinishButton).performClick()
        waitUntil { main.currentFragment() is FragmentTrendsSummary }

        val fallen = items.first { trends[it.key] == -1 }
        // The item view can be missing for a moment while the summary is rebuilt after going back.
        waitUntil { main.findViewById<View>(fallen.id) != null && chevron(fallen) }
        main.findViewById<View>(fallen.id).performClick()
        waitUntil { main.currentFragment() is FragmentTrendsDetail }
        // A fallen trend shows one positive page with its congratulation instead of the tips.
        assertEquals(string(fallen.congrats), text(R.id.feedbackTextView, main.findViewById(R.id.positivePageView)))
        assertFalse(main.findViewById<View>(R.id.explanationTextView).isShown)
        main.findViewById<View>(R.id.positiveOkButton).performClick()
        waitUntil { main.currentFragment() is FragmentTrendsSummary }
    }

    /** Without an answer the screen shows the error, and no item claims a trend or opens tips. */
    @Test
    fun failedTrendsCallShowsTheErrorAndNoItemOpensADetail() {
        openDashboard()
        // Stopping the server before navigating makes the trends request fail.
        server.stop()
        main.binding.navView.menu.performIdentifierAction(R.id.fragmentTrendsSummary, 0)
        waitUntil { main.findViewById<View>(R.id.errorView)?.isShown == true }
        assertEquals(main.getString(R.string.internetConnectionError), text(R.id.errorTextView))
        assertTrue(items.none { chevron(it) })
        main.findViewById<View>(R.id.suddenMovementsItem).performClick()
        // One idle is enough for a navigation that the click might have posted to have run before
        // the check.
        waitUntil { true }
        assertTrue(main.currentFragment() is FragmentTrendsSummary)
    }
}
