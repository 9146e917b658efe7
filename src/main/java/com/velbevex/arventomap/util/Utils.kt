/*
 * Writes debug-level messages to Logcat under the FleetView tag, prefixed "AM>".
 */
package com.velbevex.arventomap.util

import android.util.Log

fun log(message: String) {
    Log.d("FleetView", "AM> $message")
}
