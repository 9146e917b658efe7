/*
 * Tests the main activity's navigation shell after a login. Menu items are selected through the
 * NavigationView's menu, and the main looper is idled so navigation settles before anything is
 * checked. The first test visits every drawer entry except logout. For each it checks the
 * destination, the checked state, the drawer lock and the logged analytics screen name, then goes
 * back to the dashboard. The other two show that confirmed logout and a data call with an unknown
 * session both restart the login activity in a cleared task with no stored user.
 */
package com.velbevex.arventodrive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import apiserver.ApiServer
import com.google.android.material.navigation.NavigationView
import com.velbevex.arventodrive.helpers.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    /**
     * Runs all queued main-thread work, so navigation started by a selection has finished before
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ActivityMain.select(itemId: Int) {
        // Fires the item's action through the menu, as a tap would, without opening the drawer.
        findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    private fun assertLoggedOutTo(started: Intent) {
        assertEquals(ActivityLogin::class.java.name, started.component?.className)
        // The flags are compared for exact equality, so any extra flag fails. The cleared new task
        // keeps Back from returning to the logged-out main screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        assertNull(PreferenceHelper.user)
    }

    @Test
    fun drawerItemsOpenTheirScreensAndStayChecked() {
        val main = loginToMain()
        val nav = main.findViewById<NavigationView>(R.id.navView)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        val navController = main.findNavController(R.id.navigationFragment)
        assertEquals("Ayse Yilmaz", nav.findViewById<TextView>(R.id.navHeaderUserNameTextView).text)
        assertEquals("ayse@fleet.example", nav.findViewById<TextView>(R.id.navHeaderUserEmailTextView).text)

        val screens = mutableListOf<String>()
        // Logout is skipped because it opens a confirmation dialog instead of a screen.
        for (item in (0 until nav.menu.size()).map { nav.menu.getItem(it) }.filter { it.itemId != R.id.logoutNav }) {
            main.select(item.itemId)
            // Menu item ids equal navigation destination ids; the item's title is used as the
            // failure message.
            assertEquals(item.title.toString(), item.itemId, navController.currentDestination?.id)
            assertTrue(item.isChecked)
            // The drawer is locked closed on inner screens and unlocked again once back on the
            // dashboard.
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
            // The newest FirebaseAnalytics log line holds the screen_view for the screen just
            // opened.
            screens += ShadowLog.getLogsForTag("FirebaseAnalytics").last().msg
            main.onBackPressed()
            idle()
            assertEquals(R.id.fragmentDashboard, navController.currentDestination?.id)
            assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
        }
        // Cuts the screen name out between "screen_view " and " (", and expects the names in menu
        // order.
        assertEquals(listOf("Profile", "Travel", "Trends Summary", "Feedback", "About"), screens.map { it.substringAfter("screen_view ").substringBefore(" (") })
    }

    @Test
    fun logoutAsksThenReturnsToALoginFormWithTheLastUserName() {
        val main = loginToMain()
        main.select(R.id.logoutNav)
        // The dialog shows the warning with OK and Cancel, and OK confirms the logout.
        assertEquals(listOf(main.getString(R.string.logoutWarning), "OK", "Cancel"), shownDialogTexts())
        pressDialogOk()
        val started = shadowOf(main).nextStartedActivity
        assertLoggedOutTo(started)

        // Built from the logout intent, the login activity must show the form prefilled with the
        // previous user rather than logging in again.
        val login = Robolectric.buildActivity(ActivityLogin::class.java, started).setup().get()
        waitUntil { login.findViewById<View>(R.id.inputLayout).isShown }
        assertEquals("ayse", login.findViewById<TextView>(R.id.usernameEditText).text.toString())
    }

    @Test
    fun dataCallOfAnEndedSessionLogsOut() {
        val main = loginToMain()
        val port = server.port()
        // A new server on the same port keeps the app's address working, but it does not know the
        // session created by the login. The next data call therefore meets an ended session.
        server.stop()
        server = ApiServer.start(port)
        main.select(R.id.fragmentTravel)
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertLoggedOutTo(shadowOf(main).nextStartedActivity)
    }
}
