/*
 * Defers an action on a view until the view has a layout, running it immediately if one already
 * exists.
 */
package com.velbevex.arventodrive.helpers

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs what at once if already laid out, otherwise once after the next layout pass.
 */
fun View.afterLayout(what: () -> Unit) {
    if (this.isLaidOut) {
        what()
    } else {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself first
                // and the action runs only once.
                this@afterLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                what()
            }
        })
    }
}
