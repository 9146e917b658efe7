/*
 * Base class for dashboard tests. Each test gets its own ApiServer and signs in to ActivityMain
 * through openDashboard. It then compares what the screens show with what the server answers for
 * the same filters. record sends the screen's current filters, so its answer matches what the
 * screen loaded. The other helpers read text, switch tabs, pick dates and tap chart bars.
 * openDashboard must set main before filters, dashboardPage or the pickers are used.
 */
package com.velbevex.arventodrive

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.github.mikephil.charting.charts.CombinedChart
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Stand-in per test, signed-in main screen, and what the stand-in answers for the screen's filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
abstract class DashTestBase {
    lateinit var server: ApiServer
    lateinit var main: ActivityMain

    @Before fun startServer() { server = ApiServer.start(0); useServer(server) }
    @After fun stopServer() = server.stop()

    /**
     * Read from main's FilterViewModel on every access, so it reflects the latest choice. The !!
     * throws if the model holds no filters.
     */
    val filters: Filters get() = ViewModelProvider(main)[FilterViewModel::class.java].filters.value!!

    /** The stand-in's "Record" for the signed-in session: POST with the body, or GET without one. */
    fun record(path: String, body: Any? = filters): JsonObject {
        // The signed-in user's session id goes in the Authorization header, so the request runs as
        // that session.
        val request = Request.Builder().url(server.url() + path).header("Authorization", PreferenceHelper.user!!.sessionId)
        if (body != null) request.post(RequestBody.create(MediaType.parse("application/json"), Gson().toJson(body)))
        OkHttpClient().newCall(request.build()).execute().use {
            // use closes the response. The body must be a JSON object with a Record object inside.
            return JsonParser.parseString(it.body()!!.string()).asJsonObject["Record"].asJsonObject
        }
    }

    /** A figure as the screens show it: "-" for the stand-in's -1 (no value). */
    fun shown(figure: JsonElement): String = if (figure.asInt < 0) "-" else figure.asString

    fun text(id: Int, root: View = main.window.decorView): String = root.findViewById<TextView>(id).text.toString()

    /** Signs in (ayse, who sees every group) and waits for the safe tab of the dashboard to show a score. */
    fun openDashboard() {
        main = loginToMain()
        waitUntil { main.findViewById<TextView>(R.id.viewDriverPointTextView)?.text?.isNotEmpty() == true }
    }

    /**
     * Takes the first child fragment of the current screen that has the given type and a view. It
     * throws if there is none.
     */
    fun dashboardPage(type: Class<out Fragment>): View =
        main.currentFragment()!!.childFragmentManager.fragments.first { type.isInstance(it) && it.view != null }.requireView()

    fun openEcoTab() {
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.view.performClick()
        waitUntil { main.findViewById<View>(R.id.ecoDashboardScoreTextView)?.isShown == true }
    }

    /** Taps the date button and the menu item at the position. */
    fun chooseDate(position: Int) {
        main.findViewById<View>(R.id.dateSelectionButton).performClick()
        waitUntil { shadowOf(main.application).latestPopupWindow?.isShowing == true }
        (shadowOf(main.application).latestPopupWindow.contentView as ListView).performItemClick(null, position, 0)
        waitUntil { true }
    }

    /**
     * Returns one list per laid-out child row, holding the text of each id in order. For example,
     * two rows and ids a, b give [[a0, b0], [a1, b1]]. Rows that are not laid out are missing.
     */
    fun rows(list: RecyclerView, vararg ids: Int) = (0 until list.childCount).map { i -> ids.map { text(it, list.getChildAt(i)) } }

    /** Taps the middle of the bar at index on the chart, whose x axis starts at its minimum. */
    fun tapBar(chart: CombinedChart, index: Int, bars: Int) {
        val xMin = chart.xAxis.axisMinimum
        val xMax = bars - 1 + 0.5f + chart.xAxis.spaceMax
        // Maps index linearly from xMin..xMax onto the chart's width inside its padding. With 5
        // bars, xMin -0.5 and spaceMax 0, xMax is 4.5 and index 2 lands at the middle of that
        // width.
        val x = chart.paddingLeft + (index - xMin) / (xMax - xMin) * (chart.width - chart.paddingLeft - chart.paddingRight)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one timestamp and fall at half the chart's height.
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, chart.height / 2f, 0))
        }
        waitUntil { true }
    }
}
