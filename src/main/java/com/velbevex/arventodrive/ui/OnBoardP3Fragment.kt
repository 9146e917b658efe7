/*
 * Shows the third onboarding page, whose image is sized to the view's height with its aspect ratio
 * kept. The image then steps across in three animated moves by raising its horizontal bias in a
 * ConstraintLayout. The class uses its own waitDuration of 500 ms and sets animationDuration to
 * 1500 ms when the view is created. startAnimation snaps the bias to 0 and then chains delayed
 * posts to 0.33, 0.66 and 1 before restarting. animateToBias wraps setBias in an AutoTransition
 * and ends the loop by clearing mainAnimationHandler when the layout is gone.
 */
package com.velbevex.arventodrive.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.velbevex.arventodrive.R

class OnBoardP3Fragment : OnBoardPageFragment() {

    /**
     * This is the pause in milliseconds between one finished move and the next.
     */
    val waitDuration: Long = 500

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboard_p3,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set before any transition is built, so every move lasts 1.5 s.
        animationDuration = 1500

        val img = BitmapFactory.decodeResource(resources,R.drawable.content03)
        (view.findViewById<AppCompatImageView>(R.id.contentImageView)).post { // image resize
            // This runs once the ImageView is laid out. The width is the bitmap width scaled by
            // the view height over the bitmap height, so a 900 px view height and a 600×300 bitmap
            // give a ratio of 3.0 and a width of 1800.
            val layoutParams = this.view!!.findViewById<AppCompatImageView>(R.id.contentImageView).layoutParams
            val heightRatio = this.view!!.findViewById<AppCompatImageView>(R.id.contentImageView).height.toFloat()/img.height
            val calculatedWidth = (img.width * heightRatio).toInt()
            layoutParams.width = calculatedWidth
            this.view!!.findViewById<AppCompatImageView>(R.id.contentImageView).layoutParams = layoutParams

            this.view!!.findViewById<AppCompatImageView>(R.id.contentImageView).apply {
                this.setImageBitmap(img)
            }

        }

    }

    /**
     * With a 1500 ms duration and a 500 ms wait, the moves start at 500 ms (0.33), 2500 ms (0.66)
     * and 4500 ms (1). At 6000 ms the method recurses, and the bias jumps back to 0. Only the
     * first post goes through mainAnimationHandler, so nulling it halts the cycle.
     */
    override fun startAnimation() {
        try {
            setBias(0f)
            mainAnimationHandler?.postDelayed({
                animateToBias(0.33f)

                Handler().postDelayed({
                    animateToBias(0.66f)

                    Handler().postDelayed({

                        animateToBias(1f)

                        Handler().postDelayed({
                            startAnimation()

                        }, animationDuration)

                    }, animationDuration + waitDuration)

                }, animationDuration + waitDuration)

            }, waitDuration)

        } catch (e: java.lang.Exception) {}
    }


    private fun animateToBias(value: Float) {

        // If the layout is gone, pending handler work is cleared and the handler is nulled, so the
        // next restart posts nothing.
        if (view?.findViewById<ConstraintLayout>(R.id.constraintLayout) == null) {
            mainAnimationHandler?.removeCallbacksAndMessages(null)
            mainAnimationHandler = null
            return
        }

        // The transition has to be registered before setBias applies the constraints, or the move
        // would happen without animation.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.constraintLayout), getTransition())

        setBias(value)
    }


    /**
     * Called alone, as at the start of each cycle, this changes the position instantly. Under a
     * delayed transition, the change is animated.
     */
    private fun setBias(value: Float) {
        val constraint = getConstraintSet()

        constraint.setHorizontalBias(R.id.contentImageView,value)
        constraint.applyTo(view?.findViewById(R.id.constraintLayout))
    }

    /**
     * Copying the current constraints means only the bias differs when the set is applied.
     */
    private fun getConstraintSet(): ConstraintSet {
        val set = ConstraintSet()
        set.clone(view?.findViewById<ConstraintLayout>(R.id.constraintLayout))
        return set
    }

    private fun getTransition(): AutoTransition {
        val transition = AutoTransition()
        transition.duration = animationDuration
        // The image overshoots each target bias slightly and settles back onto it.
        transition.interpolator = OvershootInterpolator()
        return transition
    }
}
