/*
 * Exercises the server-selection screen together with the login screen, against an ApiServer
 * started on a free port for each test. Each test builds ActivityLogin and follows the intent it
 * starts into ActivityServerSelection. It then drives the picker dialog and the save button
 * through the two private helpers. Finally it checks the toast, whether the activity finishes and
 * what PreferenceHelper stored. The first test goes on to log in, so the URL it saved must be the
 * one the login request then reaches.
 */
package com.velbevex.arventodrive

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.velbevex.arventodrive.helpers.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerSelectionTest {
    private lateinit var server: ApiServer

    /**
     * Port 0 lets the server take any free port; url() reports the real address, which the tests
     * read back instead of hard-coding it.
     */
    @Before fun start() { server = ApiServer.start(0) }
    @After fun stop() = server.stop()

    /**
     * Opens the picker by sending a lone ACTION_UP to the field, then taps a dialog row by its
     * adapter position, so the index follows the app's list order.
     */
    private fun ActivityServerSelection.pickServer(index: Int) {
        findViewById<View>(R.id.serverSelectionEditText)
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Idling lets the picker dialog be shown, so it is the latest dialog when
        // tapDialogListItem searches for it.
        shadowOf(Looper.getMainLooper()).idle()
        tapDialogListItem(index)
    }

    /**
     * With a url it types it into the custom field first; with null it saves the current selection
     * as it is.
     */
    private fun ActivityServerSelection.save(url: String? = null) {
        url?.let { findViewById<TextView>(R.id.customServerEditText).text = it }
        findViewById<View>(R.id.saveButton).performClick()
    }

    @Test
    fun firstStartOutsideTurkeyPicksACustomServerThatLoginThenUses() {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitUntil { login.findViewById<View>(R.id.inputLayout).isShown }
        // Building the selection screen from the intent the login screen started keeps that
        // intent's extras.
        val selection = Robolectric.buildActivity(ActivityServerSelection::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The test device's locale is en-US, which the app serves from the German server.
        assertEquals(listOf("Change server", "Germany", "OK"), visibleTexts(selection.window.decorView))
        // The flag is already true once the selection screen is set up, before anything is saved.
        assertTrue(PreferenceHelper.isServerSelected)

        // Position 4 selects the custom entry, which is why the save below stores the typed URL
        // and the id -1.
        selection.pickServer(4)
        selection.save(server.url().removePrefix("http://").trimEnd('/'))
        assertEquals(login.getString(R.string.commonSuccessful), latestToastText())
        assertTrue(selection.isFinishing)
        assertEquals(server.url().trimEnd('/'), PreferenceHelper.configApiUrl)
        // -1 marks a custom URL rather than a listed server, the same value useServer writes.
        assertEquals(-1, PreferenceHelper.lastSelectedServerId)

        login.findViewById<TextView>(R.id.usernameEditText).text = "ayse"
        login.findViewById<TextView>(R.id.passwordEditText).text = "ayse123"
        login.findViewById<View>(R.id.loginButton).performClick()
        // The login answer comes back on another thread, so the main looper is pumped until the
        // next activity has been started.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(ActivityOnboard::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun savedCustomServerReopensAndBadAddressesAreRefused() {
        // Presets the preferences as if a custom server had already been saved, so the selection
        // screen opens on that entry.
        useServer(server)
        val login = loginForm("", "")
        login.findViewById<View>(R.id.externalUrlButton).performClick()
        val selection = Robolectric.buildActivity(ActivityServerSelection::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The saved URL is listed without its trailing slash, in the form it was stored.
        assertEquals(listOf("Change server", "Custom server", server.url().trimEnd('/'), "OK"), visibleTexts(selection.window.decorView))

        // An empty address and an unparsable one each get their own toast. The activity stays
        // open, and the stored URL is left as it was.
        selection.save("")
        assertEquals(login.getString(R.string.pleaseEnterServerUrl), latestToastText())
        selection.save("http://not a server")
        assertEquals(login.getString(R.string.urlFormatIsWrong), latestToastText())
        assertFalse(selection.isFinishing)
        assertEquals(server.url().trimEnd('/'), PreferenceHelper.configApiUrl)

        // Position 1 is a listed server: choosing it hides the custom field, and saving stores
        // that server's fixed URL with id 2, so the row position and the stored id differ.
        selection.pickServer(1)
        assertFalse(selection.findViewById<View>(R.id.customServerEditText).isShown)
        selection.save()
        assertTrue(selection.isFinishing)
        assertEquals("https://web.velbevex.de", PreferenceHelper.configApiUrl)
        assertEquals(2, PreferenceHelper.lastSelectedServerId)
    }
}
