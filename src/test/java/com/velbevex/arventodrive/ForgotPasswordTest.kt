/*
 * Drives the forgot-password screen under Robolectric against an ApiServer started for each test.
 * The main path reaches the screen from the login form's button and reads the six-digit
 * confirmation code the server prints to standard output. It then proves a wrong code is refused,
 * saves a new password with the real code, and logs in with it, expecting the onboarding activity.
 * The second test walks the first step's refusals in order: empty input, an unknown user, a user
 * answered with error 1010, and a server whose API calls all fail. Each refusal leaves the first
 * step on screen.
 */
package com.velbevex.arventodrive

import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import com.velbevex.arventodrive.helpers.PreferenceHelper
import java.net.InetSocketAddress
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private lateinit var server: ApiServer

    /**
     * Port 0 lets the system pick a free port, so each test gets its own server, which stop shuts
     * down after the test.
     */
    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    private fun View.type(id: Int, text: String) { findViewById<TextView>(id).text = text }

    @Test
    fun mailedCodeSetsANewPasswordThatLogsIn() {
        val login = loginForm("", "")
        login.findViewById<View>(R.id.forgotPasswordButton).performClick()
        // The forgot screen is built from the intent the login activity actually started, so the
        // test follows the real navigation instead of launching the activity on its own.
        val forgot = Robolectric.buildActivity(ActivityForgotPassword::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val screen = forgot.window.decorView
        screen.type(R.id.usernameEditText, "mehmet")

        // The stand-in "mails" the code by printing it.
        val printed = ByteArrayOutputStream()
        // System.out is swapped for an autoflushing stream over printed so the code line lands in
        // the buffer. The finally restores it even if the wait fails, so later output is not
        // captured into this buffer.
        val stdout = System.out
        System.setOut(PrintStream(printed, true))
        try {
            forgot.findViewById<View>(R.id.sendButton).performClick()
            // newPasswordLayout becoming visible marks that the send request succeeded and the
            // screen moved to its second step.
            waitUntil { forgot.findViewById<View>(R.id.newPasswordLayout).isShown }
        } finally {
            System.setOut(stdout)
        }
        // Takes the six digits after the user's label. The !! fails the test at once if no code
        // was printed.
        val code = Regex("confirmation code for mehmet .*: (\\d{6})").find(printed.toString())!!.groupValues[1]

        // Chooses a code that always differs from the real one: 111111 if the server's code is
        // 000000, otherwise 000000.
        screen.type(R.id.codeEditText, if (code == "000000") "111111" else "000000")
        screen.type(R.id.newPasswordEditText, "fresh456")
        screen.type(R.id.newPasswordReEditText, "fresh456")
        forgot.findViewById<View>(R.id.saveButton).performClick()
        val codeLayout = forgot.findViewById<TextInputLayout>(R.id.codeTextInputLayout)
        // A wrong code must surface as the code field's error without leaving the screen. The same
        // form is then resubmitted with the real code.
        waitUntil { codeLayout.error == forgot.getString(R.string.codeError) }

        screen.type(R.id.codeEditText, code)
        forgot.findViewById<View>(R.id.saveButton).performClick()
        waitUntil { forgot.getString(R.string.passwordChangedSuccessfully) in shownDialogTexts() }
        pressDialogOk()
        // Pressing OK on the success dialog finishes the forgot screen, leaving the login form
        // that opened it.
        assertTrue(forgot.isFinishing)

        login.window.decorView.type(R.id.usernameEditText, "mehmet")
        login.window.decorView.type(R.id.passwordEditText, "fresh456")
        login.findViewById<View>(R.id.loginButton).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        // Logging in with the new password reaches onboarding, which shows the server really
        // stored the change.
        assertEquals(ActivityOnboard::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun unknownUserUserWithoutEmailAndFailedRequestsStayOnTheFirstStep() {
        val forgot = Robolectric.buildActivity(ActivityForgotPassword::class.java).setup().get()
        // An empty user name is refused locally with a toast, so no wait is needed before the
        // assertion.
        forgot.findViewById<View>(R.id.sendButton).performClick()
        assertEquals(forgot.getString(R.string.forgotPasswordInputError), latestToastText())

        forgot.window.decorView.type(R.id.usernameEditText, "nobody")
        forgot.findViewById<View>(R.id.sendButton).performClick()
        waitUntil { forgot.getString(R.string.userNotFound) in shownDialogTexts() }
        pressDialogOk()

        forgot.window.decorView.type(R.id.usernameEditText, "elif")
        forgot.findViewById<View>(R.id.sendButton).performClick()
        // This user exists, but the server answers with the 1010 error. The first step must still
        // be showing behind the dialog.
        waitUntil { forgot.getString(R.string.commonError1010) in shownDialogTexts() }
        assertTrue(forgot.findViewById<View>(R.id.informationLayout).isShown)
        pressDialogOk()

        // A server that names itself in the configuration call and answers every API call with 503.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The configuration body names this same server as the API address, so API traffic comes
        // back here. Every other path gets 503 with no body (length -1).
        down.createContext("/") { exchange ->
            val config = "{\"Api2Address\":\"http://127.0.0.1:${down.address.port}/\"}".toByteArray()
            if (exchange.requestURI.path.startsWith("/configurationapi/")) {
                exchange.sendResponseHeaders(200, config.size.toLong())
                exchange.responseBody.write(config)
            } else exchange.sendResponseHeaders(503, -1)
            exchange.close()
        }
        down.start()
        try {
            // The configuration URL points at the failing server only for this last step; the
            // finally stops that server whatever the outcome.
            PreferenceHelper.configApiUrl = "http://127.0.0.1:${down.address.port}"
            forgot.window.decorView.type(R.id.usernameEditText, "mehmet")
            forgot.findViewById<View>(R.id.sendButton).performClick()
            // A 503 produces the generic toast rather than a dialog, and the screen stays on its
            // first step.
            waitUntil { latestToastText() == forgot.getString(R.string.commonError) }
            assertTrue(forgot.findViewById<View>(R.id.informationLayout).isShown)
        } finally {
            down.stop(0)
        }
    }
}
