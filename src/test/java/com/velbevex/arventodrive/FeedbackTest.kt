/*
 * Signs in and opens the feedback screen from the menu. A filled form is sent and kept by the
 * server. A form with an empty field stays on the screen with a toast. The server's printed output
 * is captured by swapping System.out, and the after-method restores it.
 */
package com.velbevex.arventodrive

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import apiserver.ApiServer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private lateinit var server: ApiServer
    private val printed = ByteArrayOutputStream()
    /**
     * The original stream, put back in stop.
     */
    private val stdout = System.out

    // The stand-in prints the feedback it keeps.
    @Before fun start() { server = ApiServer.start(0); useServer(server); System.setOut(PrintStream(printed, true)) }
    /**
     * Restores System.out before stopping the server.
     */
    @After fun stop() { System.setOut(stdout); server.stop() }

    private fun openFeedback(): ActivityMain {
        val main = loginToMain()
        main.binding.navView.menu.performIdentifierAction(R.id.fragmentFeedback, 0)
        waitUntil { main.currentFragment() is FragmentFeedback }
        return main
    }

    private fun ActivityMain.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun feedbackIsSentAndKept() {
        val main = openFeedback()
        val title = main.findViewById<EditText>(R.id.titleSpinnerEditText)
        // The title starts at the first choice.
        assertEquals("New feature request", title.text.toString())
        val time = SystemClock.uptimeMillis()
        // Only ACTION_UP is dispatched, and that alone opens the title list dialog.
        title.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1f, 1f, 0))
        waitUntil { true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil { true }
        assertEquals("Complaint", title.text.toString())
        main.type(R.id.subjectEditText, "Late report")
        main.type(R.id.explanationEditText, "The trip list is empty on Mondays")
        main.type(R.id.emailEditText, "ayse@fleet.example")
        main.type(R.id.phoneEditText, "5550100")
        main.findViewById<View>(R.id.sendButton).performClick()

        // A successful send returns to the dashboard.
        waitUntil { main.currentFragment() is FragmentDashboard }
        assertEquals("Thank you, your message has been sent", latestToastText())
        // The kept record joins every field, plus the app version with its suffix.
        assertTrue(printed.toString(), printed.toString().contains("feedback #1: {user=ayse, title=Complaint, subject=Late report, " +
            "info=The trip list is empty on Mondays, mail=ayse@fleet.example, phone=5550100, version=2.2.4VelbevexDrive}"))
    }

    @Test
    fun emptyFieldIsNotSent() {
        val main = openFeedback()
        main.type(R.id.subjectEditText, "Late report")
        main.type(R.id.explanationEditText, "The trip list is empty on Mondays")
        main.type(R.id.emailEditText, "ayse@fleet.example")
        main.findViewById<View>(R.id.sendButton).performClick()
        waitUntil { true }
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast())
        assertTrue(main.currentFragment() is FragmentFeedback)
        // Nothing about a report request appears in the captured output.
        assertTrue(!printed.toString().contains("redmine/report"))
    }
}
