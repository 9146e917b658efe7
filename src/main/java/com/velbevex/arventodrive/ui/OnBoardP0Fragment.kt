/*
 * Shows the first onboarding page and loops a pulsing scale animation on its image. The loop is
 * driven by the handler and the delays that the base page fragment supplies.
 */
package com.velbevex.arventodrive.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velbevex.arventodrive.R

/**
 * The welcome page. Its image comes from the layout and gently grows and shrinks while the page is
 * shown.
 */
class OnBoardP0Fragment : OnBoardPageFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboard_p0, container, false)
    }

    /**
     * Cycle: wait 700 ms, grow, shrink back, then restart. The loop ends once onPause has cleared
     * mainAnimationHandler.
     */
    override fun startAnimation() {
        // A null handler schedules nothing, which is how the loop stops.
        mainAnimationHandler?.postDelayed({
            // If the fragment's view is gone by the time the delay ends, this run is skipped and
            // the loop ends with it.
            val imageView = view?.findViewById<ImageView>(R.id.contentImageView) ?: return@postDelayed
            // The image grows to 1.1 times its size over animationDuration, then returns to 1 over
            // the same time.
            imageView.animate().scaleX(1.1f).scaleY(1.1f).setDuration(animationDuration).withEndAction {
                imageView.animate().scaleX(1f).scaleY(1f).setDuration(animationDuration).withEndAction {
                    // Each new cycle is posted through the handler again rather than run inline,
                    // so the repeated calls do not deepen the stack.
                    startAnimation()
                }
            }
        }, waitDuration)
    }
}
