/*
 * Runs the app's start path once against a server that is already running, printing and capturing
 * what it shows instead of asserting. It stores a custom server URL in preferences, builds the
 * login screen and, once its texts settle, saves a screenshot and prints them. With the user
 * property set, it types the credentials, presses login and either shows the started screen the
 * same way or prints the error texts it finds. Because show waits for the texts to stop changing,
 * slow network answers still make it into the capture.
 */
package com.velbevex.arventodrive

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.velbevex.arventodrive.helpers.PreferenceHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start command (not part of `mvn -B test`): runs it from its launcher against a running server
 * and shows the first screen, or with -Duser and -Dpassword the screen after logging in.
 *
 *     mvn -B -q test -Dtest=StartApp [-Dserver=http://127.0.0.1:8080] [-Duser=ayse -Dpassword=ayse123]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * The test has no assertions; it fails only on a timeout or a missing view.
     */
    @Test
    fun start() {
        // The custom server, stored as ActivityServerSelection stores it.
        PreferenceHelper.configApiUrl = System.getProperty("server", "http://127.0.0.1:8080").trimEnd('/')
        PreferenceHelper.lastSelectedServerId = -1
        PreferenceHelper.isServerSelected = true

        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitUntil { login.findViewById<View>(R.id.inputLayout).isShown }
        show(login, "start")

        // Without -Duser the run ends after the first screen.
        val user = System.getProperty("user") ?: return
        login.findViewById<TextView>(R.id.usernameEditText).text = user
        login.findViewById<TextView>(R.id.passwordEditText).text = System.getProperty("password", "")
        login.findViewById<View>(R.id.loginButton).performClick()
        // Next screen, or an error dialog (after the progress dialog) or toast.
        waitUntil(60000) { shadowOf(login).peekNextStartedActivity() != null || ShadowDialog.getShownDialogs().size > 1 || latestToastText() != null }
        val next = shadowOf(login).nextStartedActivity
        // null means login did not leave its screen, so the dialog and toast texts are printed
        // instead.
        if (next == null) {
            println((shownDialogTexts() + listOfNotNull(latestToastText())).joinToString("\n"))
            return
        }
        // Building the activity from its class name and intent lets any screen the login opens be
        // shown; the cast is unchecked.
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        show(screen, "next")
    }

    /** Waits until the screen's texts stay the same for half a second, then writes target/screenshots/<name>.png and prints them. */
    private fun show(activity: Activity, name: String) {
        // texts starts empty, so the first reading counts as a change and restarts the clock.
        var texts = emptyList<String>()
        var sameSince = System.currentTimeMillis()
        waitUntil(60000) {
            val now = visibleTexts(activity.window.decorView)
            if (now != texts) { texts = now; sameSince = System.currentTimeMillis() }
            // Every change resets sameSince, so the wait ends only after more than 500 ms without
            // a change, or throws after 60 seconds.
            System.currentTimeMillis() - sameSince > 500
        }
        screenshot(activity, name)
        println("== ${activity.javaClass.simpleName} (target/screenshots/$name.png)")
        texts.forEach(::println)
    }
}
