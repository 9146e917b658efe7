/*
 * Shows the second onboarding page with the same image sizing and horizontal panning as the other
 * pages. After layout, the image width follows the bitmap's aspect ratio at the view's height, and
 * the bias is then set to 0 so the loop starts from the left edge. startAnimation does not reset
 * the bias itself. It animates to 1, then back to 0, then repeats, with each step cloning the
 * layout's constraints and animating only the bias change through an AutoTransition. Teardown is
 * detected inside animateToBias, which clears mainAnimationHandler so the repeating chain has
 * nowhere to post.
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

class OnBoardP2Fragment : OnBoardPageFragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.onboard_p2,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The image is decoded up front because the resize needs its width and height.
        val img = BitmapFactory.decodeResource(resources,R.drawable.content02)
        (view.findViewById<ImageView>(R.id.contentImageView)).post { // image resize
            // This is posted so the ImageView already has its measured height. For example, a 400
            // px view height and a 1000×500 bitmap give a ratio of 0.8 and a width of 800.
            val layoutParams = this.view!!.findViewById<ImageView>(R.id.contentImageView).layoutParams
            val heightRatio = this.view!!.findViewById<ImageView>(R.id.contentImageView).height.toFloat()/img.height
            val calculatedWidth = (img.width * heightRatio).toInt()
            layoutParams.width = calculatedWidth
            this.view!!.findViewById<ImageView>(R.id.contentImageView).layoutParams = layoutParams

            this.view!!.findViewById<ImageView>(R.id.contentImageView).apply {
                this.setImageBitmap(img)
            }

            // The starting bias is set here, once, after the image is sized. startAnimation relies
            // on it and does not set it again.
            setBias(0f)

        }


    }

    private fun setBias(value: Float) {
        val constraint = getConstraintSet()

        constraint.setHorizontalBias(R.id.contentImageView,value)
        constraint.applyTo(view?.findViewById(R.id.constraintLayout))


    }

    /**
     * One cycle takes waitDuration, then an animation to 1, then animationDuration plus
     * waitDuration, then an animation to 0, then animationDuration before restarting. When
     * mainAnimationHandler is null, the outer post does nothing and no further steps are queued.
     */
    override fun startAnimation() {
        try {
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

    private fun animateToBias(value: Float) {

        // A missing layout means the view is torn down. Clearing the handler here ends the loop at
        // its next restart.
        if (view?.findViewById<ConstraintLayout>(R.id.constraintLayout) == null) {
            mainAnimationHandler?.removeCallbacksAndMessages(null)
            mainAnimationHandler = null
            return
        }

        // The transition is started before the new constraints are applied so the change from the
        // old bias is animated.
        TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.constraintLayout), getTransition())


        val constraint = getConstraintSet()

        constraint.setHorizontalBias(R.id.contentImageView,value)
        constraint.applyTo(view?.findViewById(R.id.constraintLayout))

    }

    /**
     * Starts from a copy of the live constraints, so applying the set changes nothing except what
     * the caller edits.
     */
    private fun getConstraintSet(): ConstraintSet {
        val set = ConstraintSet()
        set.clone(view?.findViewById<ConstraintLayout>(R.id.constraintLayout))
        return set
    }

    private fun getTransition(): AutoTransition {
        val transition = AutoTransition()
        transition.duration = animationDuration
        // The overshoot interpolator makes the pan pass its end bias and then spring back.
        transition.interpolator = OvershootInterpolator()
        return transition
    }
}
