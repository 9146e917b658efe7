/*
 * Starts the login activity under Robolectric and checks where its startup checks leave it. The
 * normal path ends on the login form. A toast appears when the device is offline or the
 * remote-config fetch fails. A required version above this build shows an update dialog that leads
 * to the store.
 */
package com.velbevex.arventodrive

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityLoginTest {

    @Test
    fun startUpCheckEndsOnLoginForm() {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        assertTrue(activity.application is DriveApp)

        // The remote-config version check completes through tasks posted to the main looper.
        val inputLayout = activity.findViewById<View>(R.id.inputLayout)
        // Polls at most 100 times with 20 ms sleeps, about two seconds in all. Each pass idles the
        // main looper so posted tasks run, and the loop stops as soon as the form shows.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (inputLayout.isShown) break
            Thread.sleep(20)
        }

        // With no stored user, the auto-login step sends a device outside Turkey (the test locale
        // is en-US) to server selection, and the form stays behind it.
        assertEquals(ActivityServerSelection::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.splashLayout).visibility)
        for (id in listOf(R.id.usernameEditText, R.id.passwordEditText, R.id.loginButton, R.id.externalUrlButton)) {
            // The view's resource entry name is the assertion message, so a failure names the view
            // that is hidden.
            assertTrue(activity.resources.getResourceEntryName(id), activity.findViewById<View>(id).isShown)
        }
    }

    @Test
    fun withoutNetworkTheFormShowsWithAnError() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the device look offline before the activity is built.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.inputLayout).isShown)
        assertEquals(activity.getString(R.string.internetConnectionError), latestToastText())
    }

    @Test
    fun aFailedRemoteConfigFetchShowsTheFormWithAnError() {
        // Set before the activity is built so that its fetch fails. It is reset in finally so
        // later tests fetch normally.
        FirebaseRemoteConfig.fetchFailure = java.io.IOException("flaky network")
        try {
            val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
            waitUntil { latestToastText() == activity.getString(R.string.commonError) }
            assertTrue(activity.findViewById<View>(R.id.inputLayout).isShown)
        } finally {
            FirebaseRemoteConfig.fetchFailure = null
        }
    }

    @Test
    fun aMinimumVersionAboveThisBuildBlocksLoginWithTheUpdateDialog() {
        // The test relies on 32 being above this build's version code.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("min_app_version_code" to 32))
        try {
            val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
            waitUntil { activity.getString(R.string.updateRequired) in shownDialogTexts() }
            assertFalse(activity.findViewById<View>(R.id.inputLayout).isShown)

            pressDialogOk()
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The store link is a market: URI naming the app's package.
            assertEquals("market://details?id=com.velbevex.arventodrive", store.dataString)
        } finally {
            // Empty defaults undo the raised minimum for later tests.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }
}
