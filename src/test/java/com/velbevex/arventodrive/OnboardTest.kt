/*
 * Tests the six-page onboarding tour held in a ViewPager2. Previous, Next and the go-to-main
 * button are shown per page, and the last page offers only Previous and the main button. Pages 4
 * and 5 animate animateView by its vertical bias. One test checks that pausing the activity at the
 * end of that movement keeps the view there. Another skips while a page animates, destroys the
 * activity, and then lets ten seconds of queued work run.
 */
package com.velbevex.arventodrive

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    @Test
    fun nextAndPreviousWalkTheTourAndItsLastPageOpensMain() {
        // Reuses the intent a real first login started, so the tour opens as it does after
        // sign-in.
        val tour = Robolectric.buildActivity(ActivityOnboard::class.java, loginAndOpenNext()).setup().get()
        val pager = tour.findViewById<ViewPager2>(R.id.onBoardViewPager)
        val buttons = listOf(R.id.onBoardPreviousButton, R.id.onBoardNextButton, R.id.gotoLoginButton).map { tour.findViewById<View>(it) }
        // Visibility flags in the order Previous, Next, main button.
        fun shown() = buttons.map { it.visibility == View.VISIBLE }

        assertEquals(listOf(false, true, false), shown())
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its position. The first page
        // must already have its image drawable set.
        assertNotNull(tour.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<ImageView>(R.id.contentImageView).drawable)
        buttons[1].performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(true, true, false), shown())
        buttons[0].performClick()
        assertEquals(0, pager.currentItem)

        // From index 0, five Next clicks reach index 5, the last page.
        repeat(5) { buttons[1].performClick() }
        assertEquals(5, pager.currentItem)
        assertEquals(listOf(true, false, true), shown())
        buttons[2].performClick()
        assertEquals(ActivityMain::class.java.name, shadowOf(tour).nextStartedActivity.component?.className)
        assertTrue(tour.isFinishing)
    }

    /** Pausing pages 4 and 5 while the animated view is up cancels the rest of the cycle, so the view stays up. */
    @Test
    fun pausingAnimatedPagesStopsTheirAnimation() {
        val controller = Robolectric.buildActivity(ActivityOnboard::class.java).setup()
        val tour = controller.get()
        // Three clicks reach index 3; the loop below then opens indices 4 and 5 one at a time.
        repeat(3) { tour.findViewById<View>(R.id.onBoardNextButton).performClick() }
        for (index in 4..5) {
            tour.findViewById<View>(R.id.onBoardNextButton).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val animated = tour.supportFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById<View>(R.id.animateView)
            fun bias() = (animated.layoutParams as ConstraintLayout.LayoutParams).verticalBias
            // Advances the clock in up to 30 steps of 100 ms until verticalBias reaches 1. The
            // assertion below fails if it never gets there.
            repeat(30) { if (bias() != 1f) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertEquals(1f, bias())
            // Pausing at the end position and then running five more seconds must leave the bias
            // at 1.
            controller.pause()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertEquals(1f, bias())
            // Resumes the activity so the next Next click can open the following page.
            controller.resume()
        }
    }

    @Test
    fun skipWhileAPageAnimatesOpensMain() {
        val controller = Robolectric.buildActivity(ActivityOnboard::class.java).setup()
        val tour = controller.get()
        // Four clicks reach index 4, the first animated page.
        repeat(4) { tour.findViewById<View>(R.id.onBoardNextButton).performClick() }
        // 2.5 s in, the page is still inside its animation cycle when Skip is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        tour.findViewById<View>(R.id.skipButton).performClick()
        assertEquals(ActivityMain::class.java.name, shadowOf(tour).nextStartedActivity.component?.className)
        assertTrue(tour.isFinishing)
        // After full teardown, ten seconds of clock run any leftover callbacks, so an exception
        // from one of them surfaces in this test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }
}
