/*
 * Signs in and opens the About screen from the navigation menu. It then checks the version text
 * and that tapping the call icon asks to view a tel: URI.
 */
package com.velbevex.arventodrive

import android.content.Intent
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    @Test
    fun aboutShowsVersionAndDials() {
        val main = loginToMain()
        main.binding.navView.menu.performIdentifierAction(R.id.fragmentAbout, 0)
        waitUntil { main.currentFragment() is FragmentAbout }
        assertEquals("2.2.4", main.findViewById<TextView>(R.id.versionTextView).text.toString())

        main.findViewById<View>(R.id.callImageView).performClick()
        // Robolectric records the intent instead of starting another app, so nextStartedActivity
        // returns what the tap asked for.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel:5550100", dial.dataString)
    }
}
