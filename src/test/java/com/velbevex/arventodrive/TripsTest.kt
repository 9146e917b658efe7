/*
 * Tests the travel summary, the trip list and the trip detail against the trips described in the
 * class comment. openTravel logs in and opens the travel screen from the drawer, and openTripList
 * goes on to the list, so each test starts one step further in. Date ranges are chosen through a
 * popup menu and, for a custom range, a MaterialDatePicker; both are reached through the window
 * manager or the fragment manager rather than by view id. On the detail map, markers and polylines
 * are read from the map object's private fields by reflection. Taps on the map are sent as raw
 * touch events at the projected screen points.
 */
package com.velbevex.arventodrive

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.R as MaterialR
import com.google.android.material.datepicker.MaterialDatePicker
import com.velbevex.arventodrive.mapmanager.TripMapObject
import com.velbevex.arventomap.mapobject.MapObjectMarkerIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Seed: ayse drove levent-bakirkoy today (ACC+ at its 5th point, 92 km/h, 18.6 km) and besiktas-uskudar
// yesterday; her trips are at most 40 days old. A phone-sized screen, so the trip map fits its 100 px padding.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TripsTest {
    private lateinit var server: ApiServer
    /**
     * Expected marker positions of today's trip: its start, the acceleration event and its end.
     */
    private val start = LatLng(41.0815, 29.0106)
    private val acceleration = LatLng(41.0452, 28.9447)
    private val end = LatLng(40.9805, 28.8722)

    /**
     * Each test stores its own server, on a free port, as a custom server before logging in.
     */
    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    private fun openTravel(): ActivityMain {
        val main = loginToMain()
        main.binding.navView.menu.performIdentifierAction(R.id.fragmentTravel, 0)
        // Also waiting for the button to be shown keeps the first reads from hitting a screen
        // whose data has not arrived.
        waitUntil { main.currentFragment() is FragmentTravel && main.findViewById<View>(R.id.gotoTripListButton).isShown }
        return main
    }

    private fun openTripList(): ActivityMain = openTravel().apply {
        findViewById<View>(R.id.gotoTripListButton).performClick()
        // childCount > 0 means at least one day row has been laid out.
        waitUntil { currentFragment() is FragmentTripList && list().childCount > 0 }
    }

    private fun ActivityMain.list() = findViewById<RecyclerView>(R.id.tripListRecycler)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Each address view holds its own addressTextView, so the outer id picks which address is
     * read.
     */
    private fun View.address(id: Int) = findViewById<View>(id).text(R.id.addressTextView)
    /**
     * Formats the day daysAgo days before now in the list's dd.MM.yyyy form, e.g. 0 is today and 1
     * is yesterday.
     */
    private fun day(daysAgo: Int) = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }.time)

    @Test
    fun travelSummaryShowsTodaysTrip() {
        val main = openTravel()
        val travel = main.currentFragment()!!.requireView()
        assertEquals("Buyukdere Cd. No:185", travel.address(R.id.startAddressView))
        assertEquals("Istanbul Cd. No:40", travel.address(R.id.endAddressView))
        // The trip's 18.6 km is shown as 18 km, in whole kilometres.
        assertEquals("18 km", main.findViewById<View>(R.id.totalDistanceField).text(R.id.valueTextView))
        assertEquals("92 km/h", main.findViewById<View>(R.id.maximumSpeedField).text(R.id.valueTextView))
        assertEquals("1", main.findViewById<View>(R.id.tripCountField).text(R.id.valueTextView))
        // 100 - 3 harsh events per 100 km - share of km above the limit: 100 - 16.2 - 3.2
        assertEquals("81", main.findViewById<View>(R.id.safeDriveField).text(R.id.valueTextView))
        assertTrue(main.findViewById<View>(R.id.gotoTripListButton).isEnabled)
    }

    @Test
    fun tripListShowsTripsPerDay() {
        val main = openTripList()
        // Last 3 days gives one row per day, with today first.
        main.pickDateMenu("Last 3 days")
        waitUntil { main.list().adapter!!.itemCount == 3 }
        val today = main.list().getChildAt(0)
        assertEquals(day(0), today.text(R.id.dateTitleTextView))
        assertEquals("Buyukdere Cd. No:185", today.address(R.id.startAddressView))
        assertEquals("Istanbul Cd. No:40", today.address(R.id.endAddressView))
        // Today's single error is the ACC+ event.
        assertEquals("1", today.findViewById<View>(R.id.totalErrorCountField).text(R.id.valueTextView))

        // Only the newest day starts open; a tap on a day's title opens or closes it.
        today.findViewById<View>(R.id.dateTitleTextView).performClick()
        waitUntil { main.list().childCount == 3 }
        val yesterday = main.list().getChildAt(1)
        assertEquals(day(1), yesterday.text(R.id.dateTitleTextView))
        assertEquals(day(2), main.list().getChildAt(2).text(R.id.dateTitleTextView))
        // A closed day's container is 1 px high, not 0, which is why the wait below looks for more
        // than 1.
        assertEquals(1, yesterday.findViewById<View>(R.id.tripListContainer).height)
        yesterday.findViewById<View>(R.id.dateTitleTextView).performClick()
        waitUntil { yesterday.findViewById<View>(R.id.tripListContainer).height > 1 }
        assertEquals("Barbaros Bulvari No:30", yesterday.address(R.id.startAddressView))
        assertEquals("Hakimiyeti Milliye Cd. No:2", yesterday.address(R.id.endAddressView))
    }

    @Test
    fun tripOpensDetailWithPathEventsAndInfoWindow() {
        val main = openTripList()
        // findViewById on the list returns the first detailsContainer, which belongs to today's
        // trip.
        main.list().findViewById<View>(R.id.detailsContainer).performClick()
        waitUntil { main.currentFragment() is FragmentTripDetail }
        val detail = main.currentFragment()!!
        val mapFragment = detail.childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        var map: GoogleMap? = null
        mapFragment.getMapAsync { map = it }
        // The markers map fills asynchronously; the three markers are the start, the event and the
        // end.
        waitUntil { map != null && map!!.field<Map<Marker, *>>("markers").size == 3 }

        val markers = map!!.field<Map<Marker, *>>("markers").keys
            .associate { ((it.tag as MapObjectMarkerIdentifier).item as TripMapObject).tripPoint.packageType to it.position }
        assertEquals(mapOf("START" to start, "ACC+" to acceleration, "END" to end), markers)
        // single() fails if more than one line was drawn; only the ends of the path are compared.
        val path = map!!.field<Map<*, Any>>("polylines").values.single().field<List<LatLng>>("points")
        assertEquals(listOf(start, end), listOf(path.first(), path.last()))
        val counts = listOf(R.id.harshAccelerationText, R.id.suddenDecelerationText, R.id.spinText, R.id.possibleAccidentText)
        // The order is harsh acceleration, sudden deceleration, spin and possible accident; only
        // acceleration counts 1.
        assertEquals(listOf("1", "0", "0", "0"), counts.map { detail.requireView().findViewById<View>(it).text(R.id.countTextView) })

        // The start marker has no info window; an event marker shows its type, speed and address.
        val mapView = mapFragment.requireView()
        // The projection turns the LatLng into pixels within the map view, so the tap lands on the
        // marker.
        tap(mapView, map!!.projection.toScreenLocation(start).let { floatArrayOf(it.x.toFloat(), it.y.toFloat()) })
        // No info window view is attached after the start marker is tapped, so the lookup finds
        // nothing.
        assertNull(mapView.findViewById<View>(R.id.speedValueTextView))
        tap(mapView, map!!.projection.toScreenLocation(acceleration).let { floatArrayOf(it.x.toFloat(), it.y.toFloat()) })
        assertEquals("Sudden acceleration", mapView.text(R.id.titleTextView))
        assertEquals("92 km/h", mapView.text(R.id.speedValueTextView))
        assertEquals("Halic Koprusu", mapView.address(R.id.addressView))
    }

    @Test
    fun rangeWithoutTripsShowsNoTripAndNoData() {
        val main = openTripList()
        main.pickEmptyRange()
        waitUntil { main.findViewById<View>(R.id.noTripTextView).isShown }
        assertEquals(0, main.list().adapter!!.itemCount)

        main.onBackPressed()
        // Going back returns to the travel summary with the empty range still selected.
        waitUntil { main.currentFragment() is FragmentTravel && main.findViewById<View>(R.id.notDataInfoView).isShown }
        // The no-data view covers the last range's figures and its trip-list button.
        val noData = main.findViewById<View>(R.id.notDataInfoView)
        val button = main.findViewById<View>(R.id.gotoTripListButton)
        assertTrue(noData.top <= main.findViewById<View>(R.id.startAddressView).top && noData.bottom >= button.bottom)
        // The tap goes to the fragment's root at the button's centre, so whichever view covers
        // that point takes it; performClick on the button would skip that.
        tap(main.currentFragment()!!.requireView(), floatArrayOf(button.x + button.width / 2, button.y + button.height / 2))
        assertTrue(main.currentFragment() is FragmentTravel)
    }

    /** Chooses an entry of the screen's date menu (a popup window). */
    private fun ActivityMain.pickDateMenu(title: String) {
        findViewById<View>(R.id.dateSelectionButton).performClick()
        // One idle lets the popup window attach.
        waitUntil { true }
        // The popup is its own window outside the activity's view tree, so its ListView is found
        // among the window manager's views; the last one added is the popup.
        val list = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.last().find(ListView::class.java)
        val index = (0 until list.childCount).first { texts(list.getChildAt(it)).contains(title) }
        // performItemClick with the row view and its position acts like a tap on that entry.
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        waitUntil { true }
    }

    /** A custom range of one day three months back, when nobody drove yet. */
    private fun ActivityMain.pickEmptyRange() {
        pickDateMenu("Custom range")
        // The picker is the fragment added last, by the menu choice.
        val picker = supportFragmentManager.fragments.last() as MaterialDatePicker<*>
        val root = picker.requireDialog().window!!.decorView
        // Three months back is earlier than any trip, since the trips are at most 40 days old.
        repeat(3) { root.findViewById<View>(MaterialR.id.month_navigation_previous).performClick(); waitUntil { true } }
        // The class-name match restricts the search to the month's day grid.
        val grid = root.find(GridView::class.java) { it.javaClass.simpleName == "MaterialCalendarGridView" }
        // The day is found by its text, because the grid may hold cells that are not days.
        val day15 = (0 until grid.childCount).map { grid.getChildAt(it) }.first { (it as? TextView)?.text == "15" }
        // Two taps on the same day make it both start and end, a one-day range.
        repeat(2) { grid.performItemClick(day15, grid.getPositionForView(day15), 0) }
        root.findViewById<View>(MaterialR.id.confirm_button).performClick()
        waitUntil { true }
    }

    /**
     * Unlike visibleTexts, this also collects hidden views and empty texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search that also tests the view itself; it throws NullPointerException when
     * nothing matches.
     */
    private fun <T : View> View.find(type: Class<T>, match: (T) -> Boolean = { true }): T {
        fun search(view: View): T? = if (type.isInstance(view) && match(type.cast(view))) type.cast(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it)) } }
        return search(this)!!
    }

    /** What the stand-in map holds (it draws only tiles, so markers and lines are read from it). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /**
     * A down event and an up event 50 ms later at the same point, sharing one down time, form a
     * single tap.
     */
    private fun tap(view: View, at: FloatArray) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0], at[1], 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at[0], at[1], 0))
        // Idling lets the click handlers run before the caller checks the result.
        waitUntil { true }
    }
}
