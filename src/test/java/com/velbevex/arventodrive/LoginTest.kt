/*
 * Tests the login activity against a fresh ApiServer for each test. The first test logs in through
 * the form and checks the stored user, the onboarding flag, and that previously cached responses
 * are cleared. It then starts the activity again to show the stored session skipping the form and
 * opening main. The second test submits a sequence of bad attempts on one form, none of which
 * stores a user or leaves the screen. The third starts with a session the server does not know,
 * and then with an unreachable server; both end on the form.
 */
package com.velbevex.arventodrive

import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.google.android.material.textfield.TextInputLayout
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.User
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    @Test
    fun firstLoginOpensOnboardingAndTheStoredSessionLaterOpensMain() {
        // An entry is planted in the app-wide cache before logging in, so the test can prove login
        // discards data cached earlier.
        val stale = FilteredResponseCache.Identifier(Filters(), "dashboard")
        DriveApp.responseCache.putCache(stale, "earlier user's data")

        // A first login opens onboarding, not main.
        assertEquals(ActivityOnboard::class.java.name, loginAndOpenNext("ayse", "ayse123").component?.className)
        val user = PreferenceHelper.user!!
        assertEquals(listOf("ayse", "Ayse Yilmaz", "ayse@fleet.example"), listOf(user.userName, user.nameSurname, user.email))
        // The flag is already set after this login. The second start below expects main rather
        // than onboarding.
        assertTrue(PreferenceHelper.isOnBoardShowed)
        assertNull(DriveApp.responseCache.getCachedResponse<String>(stale))

        // The next start logs in with the stored session ("Authorization: sid <id>"); the stand-in answers 401 to any other id.
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
        // The stored session id is the same after the automatic login as before it.
        assertEquals(user.sessionId, PreferenceHelper.user!!.sessionId)
    }

    @Test
    fun refusedLoginsKeepTheForm() {
        val login = loginForm("", "")
        val loginButton = login.findViewById<View>(R.id.loginButton)
        // Checks run in order: an empty user name is flagged on its input layout before the
        // password is looked at.
        loginButton.performClick()
        assertEquals(login.getString(R.string.usernameEmptyError), login.findViewById<TextInputLayout>(R.id.usernameTextInputLayout).error)

        login.findViewById<TextView>(R.id.usernameEditText).text = "ayse"
        loginButton.performClick()
        // With a user name but no password, the refusal is a toast rather than a field error.
        assertEquals(login.getString(R.string.passwordEmptyError), latestToastText())

        login.findViewById<TextView>(R.id.passwordEditText).text = "wrong"
        loginButton.performClick()
        // A wrong password reaches the server and comes back as error 1001 in a dialog.
        waitUntil { login.getString(R.string.commonError1001) in shownDialogTexts() }

        // Port 1 on loopback refuses connections, which the form reports with the checkServerUrl
        // toast.
        PreferenceHelper.configApiUrl = "http://127.0.0.1:1"
        loginButton.performClick()
        waitUntil { latestToastText() == login.getString(R.string.checkServerUrl) }

        // None of the four attempts stored a user or started another activity, and the input form
        // is still shown.
        assertNull(PreferenceHelper.user)
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(login.findViewById<View>(R.id.inputLayout).isShown)
    }

    @Test
    fun unknownStoredSessionShowsTheFormAgain() {
        // Seeds a session the server does not know. lastLoggedInUserName is what prefills the form
        // afterwards.
        PreferenceHelper.user = User().apply { userName = "ayse"; sessionId = "ended" }
        PreferenceHelper.lastLoggedInUserName = "ayse"

        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitUntil { login.findViewById<View>(R.id.inputLayout).isShown }

        // An unknown session gives the generic error toast and falls back to the form, prefilled
        // with the last user name.
        assertEquals(login.getString(R.string.commonError), latestToastText())
        assertEquals("ayse", login.findViewById<TextView>(R.id.usernameEditText).text.toString())
        assertNull(shadowOf(login).nextStartedActivity)

        PreferenceHelper.configApiUrl = "http://127.0.0.1:1"
        // A second activity reads the same stored user, so it also tries the session, this time
        // against an unreachable address.
        val unreachable = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitUntil { latestToastText() == login.getString(R.string.checkServerUrl) }
        assertTrue(unreachable.findViewById<View>(R.id.inputLayout).isShown)
    }
}
