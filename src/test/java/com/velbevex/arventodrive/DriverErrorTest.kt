/*
 * Opens the driver-error screen from the dashboard's top card and checks it against the seeded
 * day. It covers the tab titles, the violation pie and bars, and the distance tab. It also checks
 * the event list, where tapping a row centres the map on the event and shows its info window. Each
 * test starts its own ApiServer and signs in again.
 */
package com.velbevex.arventodrive

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import com.github.mikephil.charting.charts.PieChart
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.velbevex.arventodrive.ui.customviews.BarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Seed: ayse's only trip today is levent-bakirkoy with one ACC+ (5th point, Halic Koprusu) and 0.6 km above the
// legal limit; her groups' other drivers today: mehmet (ACC+, ACC-; 1.9 km over + 0.9 km legal), zeynep (0.3 km
// legal), elif (ACC+; 1.2 km over). Group figures are rounded means over those four.
@RunWith(RobolectricTestRunner::class)
class DriverErrorTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    private fun openDriverErrors(): ActivityMain {
        val main = loginToMain()
        // The card is clicked only once it shows. The screen counts as open when
        // FragmentDriverError is current and the total bar has a value.
        waitUntil { main.findViewById<View>(R.id.viewTopBackground)?.isShown == true }
        main.findViewById<View>(R.id.viewTopBackground).performClick()
        waitUntil { main.currentFragment() is FragmentDriverError && main.bar(R.id.totalBarChartView)?.hasValue() == true }
        return main
    }

    private fun ActivityMain.bar(id: Int) = findViewById<BarChart>(id)
    /**
     * The driver's own figure first, then the group's, both as shown text.
     */
    private fun BarChart.values() = listOf(R.id.valueTextView, R.id.groupValueTextView).map { findViewById<TextView>(it).text.toString() }

    @Test
    fun safeCardOpensViolationDistribution() {
        val main = openDriverErrors()
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Violation distribution", "Violation distance"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val pie = main.findViewById<PieChart>(R.id.errorDistributionChart)
        // One entry per violation kind. Only the first holds the driver's single violation.
        assertEquals(listOf(1f, 0f, 0f, 0f), pie.data.dataSet.entries.map { it.y })
        assertEquals("TOTAL VIOLATIONS\n1", pie.centerText.toString())
        // Group figures are means over four drivers. Acceleration counts of 1, 1, 0 and 1 give
        // 0.75, which shows as 1.
        assertEquals(listOf("1", "1"), main.bar(R.id.totalBarChartView).values())
        assertEquals(listOf("1", "1"), main.bar(R.id.accelerationBarChart).values())
        // One deceleration among four drivers averages 0.25, which shows as 0.
        assertEquals(listOf("0", "0"), main.bar(R.id.decelerationBarChart).values())
        assertEquals(listOf("0", "0"), main.bar(R.id.spinBarChart).values())
        assertEquals(listOf("0", "0"), main.bar(R.id.possibleAccidentBarChart).values())

        // A bar without violations leads nowhere.
        main.bar(R.id.decelerationBarChart).performClick()
        waitUntil { true }
        assertTrue(main.currentFragment() is FragmentDriverError)
    }

    @Test
    fun distanceTabShowsKilometres() {
        val main = openDriverErrors()
        // The second tab is the distance view.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        waitUntil { main.findViewById<TextView>(R.id.totalDistanceTextView)?.isShown == true }
        assertEquals("Total distance: 19 km", main.findViewById<TextView>(R.id.totalDistanceTextView).text.toString())
        assertEquals("Group average distance: 19 km", main.findViewById<TextView>(R.id.groupTotalDistanceTextView).text.toString())
        // The driver's 0.6 km at the legal limit shows as 1 km.
        assertEquals(listOf("1 km", "1 km"), main.bar(R.id.legalSpeedViolationBarChart).values())
        // The driver has no over-speed distance. The group's 1.9 and 1.2 km over four drivers give
        // 0.775, which shows as 1 km.
        assertEquals(listOf("0 km", "1 km"), main.bar(R.id.overSpeedDistanceBarChart).values())
    }

    @Test
    fun violationBarListsEventsAndShowsTappedOneOnMap() {
        val main = openDriverErrors()
        main.bar(R.id.accelerationBarChart).performClick()
        // The list fills only after the acceleration bar is clicked. Its single row is the
        // driver's one event.
        waitUntil { main.findViewById<RecyclerView>(R.id.recyclerViewErrorDistributionList)?.childCount ?: 0 > 0 }
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewErrorDistributionList)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        // Today's date in the row's format; the time follows after " - ".
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Date())
        val date = row.findViewById<TextView>(R.id.textViewDate).text.toString()
        assertTrue(date, date.startsWith("$today - "))
        assertEquals("Eyupsultan", row.findViewById<TextView>(R.id.textViewRegion).text.toString())
        assertEquals("Halic Koprusu", row.findViewById<TextView>(R.id.textViewAddress).text.toString())

        row.performClick()
        val container = main.findViewById<View>(R.id.mapContainerView)
        // The map lives in the current fragment's child fragment manager.
        val mapFragment = main.currentFragment()!!.childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        var map: GoogleMap? = null
        // The callback stores the map once it is ready. The wait below needs both the map and a
        // visible container.
        mapFragment.getMapAsync { map = it }
        waitUntil { map != null && container.isShown }
        val event = LatLng(41.0452, 28.9447)
        assertEquals(event, map!!.cameraPosition.target)
        // The camera centres on the event at zoom 10.
        assertEquals(10f, map!!.cameraPosition.zoom)
        val mapView = mapFragment.requireView()
        fun infoWindow() = mapView.findViewById<TextView>(R.id.addressTextView)
        assertEquals("Halic Koprusu", infoWindow().text.toString())
        assertEquals(date, mapView.findViewById<TextView>(R.id.dateTextView).text.toString())

        // A tap beside the marker closes the info window, a tap on it opens it again.
        val at = map!!.projection.toScreenLocation(event)
        tap(mapView, at.x + 200f, at.y + 200f)
        // Once the info window is closed, its view is no longer found.
        assertNull(infoWindow())
        tap(mapView, at.x.toFloat(), at.y.toFloat())
        assertEquals("Halic Koprusu", infoWindow().text.toString())

        main.findViewById<View>(R.id.closeButton).performClick()
        // Closing hides the container as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, container.visibility)
    }

    /**
     * Sends down and up at one spot, 50 ms apart.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil { true }
    }
}
