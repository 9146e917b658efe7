/*
 * Base for onboarding pages that loop an animation on mainAnimationHandler only while resumed.
 * onResume waits 100 ms, discards any old handler, installs a new one and calls startAnimation.
 * onPause removes all pending steps and clears the handler.
 */
package com.velbevex.arventodrive.ui

import android.os.Handler
import androidx.fragment.app.Fragment

abstract class OnBoardPageFragment : Fragment() {

    companion object{
        const val waitDuration = 700L
        /**
         * This is mutable and shared by every page, and subclasses overwrite it in onViewCreated.
         */
        var animationDuration = 1000L
    }
    protected var mainAnimationHandler: Handler? = null
    override fun onResume() {
        super.onResume()
        Handler().postDelayed(object : Runnable {
            override fun run() {
                this@OnBoardPageFragment.mainAnimationHandler?.removeCallbacksAndMessages(null) //stop animation
                mainAnimationHandler = null
                this@OnBoardPageFragment.mainAnimationHandler = Handler()
                this@OnBoardPageFragment.startAnimation()
            }
        }, 100)
    }

    override fun onPause() {
        super.onPause()
        mainAnimationHandler?.removeCallbacksAndMessages(null) //stop animation
        mainAnimationHandler = null
    }
    abstract fun startAnimation()
}
