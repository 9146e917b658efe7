/*
 * Runs the same kind of onboarding page as OnBoardP4Fragment, with its own layout and image, but
 * the rise and fall also change which edge of phoneImageView animateView is anchored to. Rising
 * anchors animateView's top to phoneImageView's top at bias 1. Falling anchors it to
 * phoneImageView's bottom at bias 0. Both changes are applied inside one delayed transition. Here
 * getConstraintSet never returns null, so each helper needs the view to exist when it runs.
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

class OnBoardP5Fragment : OnBoardPageFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.onboard_p5, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same shared companion value that OnBoardP4Fragment sets; whichever page's
        // view is created last decides it.
        OnBoardPageFragment.animationDuration = 1500
        val bitmap = BitmapFactory.decodeResource(resources,R.drawable.contents05)
        requireView().findViewById<ImageView>(R.id.contentImageView).post(object : Runnable {
            override fun run() {
                val layoutParams: ViewGroup.LayoutParams = requireView().findViewById<ImageView>(R.id.contentImageView).layoutParams
                // A 900 px wide view and a 600 x 300 bitmap give a ratio of 1.5 and a height of
                // 450.
                val ratio: Float = requireView().findViewById<ImageView>(R.id.contentImageView).width.toFloat() / bitmap.width
                layoutParams.height = (ratio * bitmap.height).toInt()
                requireView().findViewById<ImageView>(R.id.contentImageView).layoutParams = layoutParams
                requireView().findViewById<ImageView>(R.id.contentImageView).setImageBitmap(bitmap)
                // Only the bias is set here, so the starting anchor is the one from the layout
                // file, not the phoneImageView bottom anchor used when falling.
                setBias(0f)
            }
        })
    }

    /**
     * This must run only while the view exists, because requireView throws after the view is
     * destroyed.
     */
    private fun setBias(value: Float) {
        val constraintSet = getConstraintSet()
        constraintSet.setVerticalBias(R.id.animateView, value)
        constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
    }

    /**
     * Uses the same wait, rise, hold, fall timing. There is no reset before restarting, so each
     * loop begins wherever the fall transition left the view. Every step is posted on
     * mainAnimationHandler, so the loop stops when onPause removes its steps and clears it.
     */
    override fun startAnimation(){
        try {
            if (mainAnimationHandler != null) {
                val runnable: Runnable = object : Runnable {
                    override fun run() {
                        animateToBias(1f)
                        // At 1500 ms the fall begins 2200 ms after the rise, and the next cycle is
                        // posted 1500 ms later and then waits another 700 ms, so one loop takes
                        // 4400 ms.
                        mainAnimationHandler?.postDelayed(object : Runnable {
                            override fun run() {
                                animateToBias(0f)
                                mainAnimationHandler?.postDelayed(object : Runnable {
                                    override fun run() {
                                        startAnimation()
                                    }
                                }, OnBoardPageFragment.animationDuration)
                            }
                        }, OnBoardPageFragment.animationDuration + OnBoardPageFragment.waitDuration)
                    }
                }
                mainAnimationHandler!!.postDelayed(runnable, OnBoardPageFragment.waitDuration)
            }
        } catch (e: Exception) {}
    }

    fun animateToBias(value: Float) {
        // The view is checked through the nullable property because requireView would throw once
        // the page's view is gone; clearing the handler ends the loop.
        if (view?.findViewById<ConstraintLayout>(R.id.constraintLayout) == null) {
            if (mainAnimationHandler != null) mainAnimationHandler!!.removeCallbacksAndMessages(null) //stop animation
            mainAnimationHandler = null
            return
        }
        // The transition must begin before the constraint changes so that the anchor switch and
        // the bias change animate together.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.constraintLayout), getTransition())
        val constraintSet = getConstraintSet()
        // Only an exact 0f selects the bottom anchor; any other value, such as 1f, anchors to
        // phoneImageView's top.
        if (value == 0f) {
            // connect replaces animateView's current TOP constraint rather than adding a second
            // one.
            constraintSet.connect(R.id.animateView, ConstraintSet.TOP, R.id.phoneImageView, ConstraintSet.BOTTOM)
        } else {
            constraintSet.connect(R.id.animateView, ConstraintSet.TOP, R.id.phoneImageView, ConstraintSet.TOP)
        }
        constraintSet.setVerticalBias(R.id.animateView, value)
        constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
    }

    /**
     * Cloning calls requireView, which throws when the view is gone, so callers check the view
     * first.
     */
    private fun getConstraintSet(): ConstraintSet {
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout))
        return constraintSet
    }

    private fun getTransition(): AutoTransition {
        val changeBounds = AutoTransition()
        changeBounds.duration = OnBoardPageFragment.animationDuration
        changeBounds.interpolator = OvershootInterpolator()
        return changeBounds
    }

}
