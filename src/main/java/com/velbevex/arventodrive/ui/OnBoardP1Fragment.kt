/*
 * Shows the first onboarding page. The page image is scaled to the ImageView's height, keeping the
 * bitmap's aspect ratio, and is then panned sideways by changing its horizontal bias inside a
 * ConstraintLayout. startAnimation loops the bias from 0 to 1 and back through chained delayed
 * posts. Each animated step clones the current constraints, changes only the bias, and lets an
 * AutoTransition with overshoot animate the change. The loop stops once the layout is gone and
 * mainAnimationHandler has been cleared.
 */
package com.velbevex.arventodrive.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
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

class OnBoardP1Fragment : OnBoardPageFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboard_p1,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bitmap is decoded before layout so that the posted block can read its pixel size.
        val img = BitmapFactory.decodeResource(resources,R.drawable.content01)
        (view.findViewById<ImageView>(R.id.contentImageView)).post { // image resize
            // This runs after layout, when the ImageView's height is known. The width is the
            // bitmap width times the height ratio: a 600 px tall view and a 300×200 bitmap give a
            // ratio of 3.0 and a width of 900.
            val layoutParams = this.view!!.findViewById<ImageView>(R.id.contentImageView).layoutParams
            val heightRatio = this.view!!.findViewById<ImageView>(R.id.contentImageView).height.toFloat()/img.height
            val calculatedWidth = (img.width * heightRatio).toInt()
            layoutParams.width = calculatedWidth
            this.view!!.findViewById<ImageView>(R.id.contentImageView).layoutParams = layoutParams

            this.view!!.findViewById<ImageView>(R.id.contentImageView).apply {
                this.setImageBitmap(img)
            }
        }

    }


    /**
     * The bias jumps to 0 at once. After waitDuration it animates to 1, after animationDuration
     * plus waitDuration it animates back to 0, and after animationDuration more the method calls
     * itself. Only the first step is posted on mainAnimationHandler, so once that is null the
     * recursive call posts nothing and the loop ends.
     */
    override fun startAnimation() {
        try {
            setBias(0f)
            mainAnimationHandler?.postDelayed({
                animateToBias(1f)

                Handler().postDelayed({
                    animateToBias(0f)

                    Handler().postDelayed({
                        startAnimation()

                    }, animationDuration)

                }, animationDuration + waitDuration)

            }, waitDuration)

        } catch (e: java.lang.Exception) {}
    }



    /**
     * This applies the bias with no transition, so the image moves there instantly.
     */
    private fun setBias(value: Float) {
        val constraint = getConstraintSet()

        constraint.setHorizontalBias(R.id.contentImageView,value)
        constraint.applyTo(view?.findViewById(R.id.constraintLayout))


    }

    private fun animateToBias(value: Float) {

        // If the view or layout is gone, the pending posts on mainAnimationHandler are dropped and
        // the handler is nulled, which stops the next restart.
        if (view?.findViewById<ConstraintLayout>(R.id.constraintLayout) == null) {
            mainAnimationHandler?.removeCallbacksAndMessages(null)
            mainAnimationHandler = null
            return
        }

        // This must come before applyTo so the transition records the old positions and animates
        // toward the new bias.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.constraintLayout), getTransition())


        val constraint = getConstraintSet()

        constraint.setHorizontalBias(R.id.contentImageView,value)
        constraint.applyTo(view?.findViewById(R.id.constraintLayout))

    }

    /**
     * Cloning keeps every other constraint of the layout unchanged, so callers alter only the
     * bias.
     */
    private fun getConstraintSet(): ConstraintSet {
        val set = ConstraintSet()
        set.clone(view?.findViewById<ConstraintLayout>(R.id.constraintLayout))
        return set
    }

    private fun getTransition(): AutoTransition {
        val transition = AutoTransition()
        transition.duration = animationDuration
        // The overshoot carries the image past the target bias before it settles back.
        transition.interpolator = OvershootInterpolator()
        return transition
    }



}
