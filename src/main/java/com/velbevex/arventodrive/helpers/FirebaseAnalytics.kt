/*
 * Reports a screen view to the app's shared analytics instance, under the name given for that
 * screen.
 */
package com.velbevex.arventodrive.helpers

import android.app.Activity
import com.velbevex.arventodrive.DriveApp

fun analyticsPageOpened(activity: Activity, name: String) {
    // A null override reports the activity's own class as the screen class.
    DriveApp.analytics.setCurrentScreen(activity, name, null)
}
