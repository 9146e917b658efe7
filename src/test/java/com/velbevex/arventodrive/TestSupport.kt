/*
 * Shared steps for the UI tests: point preferences at a local ApiServer, pump the main looper
 * until a condition holds, and log in through ActivityLogin up to ActivityMain. The login helpers
 * build on each other. loginForm fills the form, loginAndOpenNext presses login and returns the
 * started intent, and loginToMain builds ActivityMain from that intent. useServer has to run
 * before them, because the login screen is built right after it and reads these preferences. The
 * last two helpers find the fragment the main screen shows and save a window as a PNG.
 */
package com.velbevex.arventodrive

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import com.velbevex.arventodrive.helpers.PreferenceHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Points the app's configuration server at the REST stand-in, the way ActivityServerSelection stores a custom URL. */
fun useServer(server: ApiServer) {
    PreferenceHelper.configApiUrl = server.url().trimEnd('/')
    PreferenceHelper.lastSelectedServerId = -1
    PreferenceHelper.isServerSelected = true
}

/** Runs the main looper until the condition holds; REST answers arrive on OkHttp's threads and post back to it. */
fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
    // The deadline uses wall time, not looper time, because the answers are produced on real
    // threads.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idling runs everything already posted to the main looper, including callbacks that
        // network threads posted back.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // A condition that never holds ends in an AssertionError after about timeoutMillis.
        // Callers that pass { true } only idle once.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMillis ms")
        // The short sleep gives the network threads time to post between polls.
        Thread.sleep(10)
    }
}

/** Starts ActivityLogin, waits for the start-up check and types the credentials into the form. */
fun loginForm(user: String, password: String): ActivityLogin {
    val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
    waitUntil { login.findViewById<View>(R.id.inputLayout).isShown }
    login.findViewById<EditText>(R.id.usernameEditText).setText(user)
    login.findViewById<EditText>(R.id.passwordEditText).setText(password)
    return login
}

/** Logs in through the login screen and starts the screen it opens. */
fun loginAndOpenNext(user: String = "ayse", password: String = "ayse123"): Intent {
    val login = loginForm(user, password)
    login.findViewById<View>(R.id.loginButton).performClick()
    waitUntil { shadowOf(login).peekNextStartedActivity() != null }
    // nextStartedActivity removes the intent from the shadow's queue, so calling it again returns
    // the next intent or null.
    return shadowOf(login).nextStartedActivity
}

/** Signs in (onboarding already seen) and returns the main screen on its start destination. */
fun loginToMain(user: String = "ayse", password: String = "ayse123"): ActivityMain {
    // Marking onboarding as seen makes login open ActivityMain; on a first login it opens
    // ActivityOnboard, as ServerSelectionTest checks.
    PreferenceHelper.onBoardShowed()
    val main = Robolectric.buildActivity(ActivityMain::class.java, loginAndOpenNext(user, password)).setup().get()
    // Lets the nav host attach its start destination before callers ask for currentFragment.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The fragment that the nav host of the main screen shows. */
fun ActivityMain.currentFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.navigationFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Writes what the window shows to target/screenshots/<name>.png. */
fun screenshot(activity: android.app.Activity, name: String) {
    val root = activity.window.decorView.rootView
    // The root must already be laid out; createBitmap rejects a zero width or height.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    // The directory is created first so that the stream below can open the file.
    File("target/screenshots").mkdirs()
    // The quality value 100 has no effect on lossless PNG.
    FileOutputStream("target/screenshots/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
