/*
 * Shows an onboarding page whose image is scaled to the screen width and whose animateView slides
 * up and down by changing its vertical bias. onViewCreated sets the shared animation duration,
 * sizes the image after layout, then places animateView at bias 0. The base class calls
 * startAnimation on resume, and each posted step goes through animateToBias. Every change clones
 * the live ConstraintLayout into a new ConstraintSet, so each step starts from the constraints
 * currently on screen.
 */
package com.velbevex.arventodrive.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.velbevex.arventodrive.R

class OnBoardP4Fragment : OnBoardPageFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onboard_p4, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This writes the companion field that every page shares, so it also sets the timing of
        // any other page until another page overwrites it.
        OnBoardPageFragment.animationDuration = 1500
        val bitmap = BitmapFactory.decodeResource(resources,R.drawable.content04)
        // The work is posted to the view's queue so the width is read after the view has been laid
        // out, not here while it is still zero.
        requireView().findViewById<ImageView>(R.id.contentImageView).post(object : Runnable {
            override fun run() {
                val layoutParams: ViewGroup.LayoutParams = requireView().findViewById<ImageView>(R.id.contentImageView).layoutParams
                // The height keeps the bitmap's aspect ratio: a 1080 px wide view and a 720 x 960
                // bitmap give a ratio of 1.5 and a height of 1440.
                val ratio: Float = requireView().findViewById<ImageView>(R.id.contentImageView).width.toFloat() / bitmap.width
                layoutParams.height = (ratio * bitmap.height).toInt()
                requireView().findViewById<ImageView>(R.id.contentImageView).layoutParams = layoutParams
                requireView().findViewById<ImageView>(R.id.contentImageView).setImageBitmap(bitmap)
                // Vertical bias 0 puts animateView at the top of its range before any cycle
                // starts.
                setBias(0f)
            }
        })
    }

    /**
     * The bias is applied at once, with no transition, and nothing happens when getConstraintSet
     * returns null because the view or constraintLayout is gone.
     */
    fun setBias(value: Float) {
        val constraintSet = getConstraintSet()
        if (constraintSet != null) {
            constraintSet.setVerticalBias(R.id.animateView, value)
            constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
        }
    }

    /**
     * One cycle waits 700 ms, animates to bias 1, holds 700 ms, animates back to 0, then resets
     * and repeats: 4400 ms per loop at 1500. Every step is posted on mainAnimationHandler, so the
     * loop stops when onPause removes its steps and clears it.
     */
    override fun startAnimation() {
        try {
            // A null handler means the page is paused or the loop has been stopped, so no cycle is
            // scheduled.
            if (mainAnimationHandler != null) {
                val runnable: Runnable = object : Runnable {
                    override fun run() {
                        animateToBias(1f)
                        // The delay is the rise time plus the hold, so at 1500 ms the fall starts
                        // 2200 ms after the rise begins.
                        mainAnimationHandler?.postDelayed(object : Runnable {
                            override fun run() {
                                animateToBias(0f)
                                mainAnimationHandler?.postDelayed(object : Runnable {
                                    override fun run() {
                                        setBias(0f)
                                        // This call only posts the next first step on the handler,
                                        // so the stack does not grow from one cycle to the next.
                                        startAnimation()
                                    }
                                }, OnBoardPageFragment.animationDuration)
                            }
                        }, OnBoardPageFragment.animationDuration + OnBoardPageFragment.waitDuration)
                    }
                }
                mainAnimationHandler!!.postDelayed(runnable, OnBoardPageFragment.waitDuration)
            }
        } catch (e: Exception) {
        }
    }

    fun animateToBias(value: Float) {
            // A view already destroyed (the page was left) or a missing constraintLayout clears
            // the handler, which ends the loop.
            if (view?.findViewById<ConstraintLayout>(R.id.constraintLayout) == null) {
                if (mainAnimationHandler != null) mainAnimationHandler!!.removeCallbacksAndMessages(null) //stop animation
                mainAnimationHandler = null
                return
            }
            // beginDelayedTransition records the current bounds, so the ConstraintSet applied
            // below animates over animationDuration instead of jumping.
            TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.constraintLayout), getTransition())
            val constraintSet = getConstraintSet() ?: return
            constraintSet.setVerticalBias(R.id.animateView, value)
            constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))

    }

    /**
     * Cloning keeps every constraint and any bias already set, so changing one value leaves the
     * rest as they are.
     */
    private fun getConstraintSet(): ConstraintSet? {
        if (view?.findViewById<ConstraintLayout>(R.id.constraintLayout) != null) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
            return constraintSet
        }
        return null
    }

    private fun getTransition(): AutoTransition {
        val changeBounds = AutoTransition()
        // The duration is read each time a transition is built, so a later change to the shared
        // value affects only the steps that follow.
        changeBounds.duration = OnBoardPageFragment.animationDuration
        changeBounds.interpolator = OvershootInterpolator()
        return changeBounds
    }

}
