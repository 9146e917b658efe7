/*
 * Tests the profile screen inside the main activity, opened through the drawer after a login. Each
 * vehicle-card row is read through its valueTextView only while the row is shown, so a hidden row
 * reads as null. One test picks a photo through the chooser dialog and gallery intent, then
 * fetches the uploaded image back from the server. Others change the password through the
 * change-password fragment, including the mismatch and wrong-current-password refusals. Native
 * graphics mode is on so Bitmap compression and image decoding work on real pixels.
 */
package com.velbevex.arventodrive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.velbevex.arventodrive.helpers.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

// Seed: ayse (driver d1: 34 AYL 101, N1001, Van, no card), mehmet (driver d2 with card C-2002).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private lateinit var server: ApiServer

    @Before fun start() { server = ApiServer.start(0); useServer(server) }
    @After fun stop() = server.stop()

    /**
     * Defaults to the seeded user without a card, and returns once the profile fragment is the
     * current one.
     */
    private fun openProfile(user: String = "ayse", password: String = "ayse123"): ActivityMain {
        val main = loginToMain(user, password)
        main.binding.navView.menu.performIdentifierAction(R.id.fragmentProfile, 0)
        waitUntil { main.currentFragment() is FragmentProfile }
        return main
    }

    /**
     * Yields null for a hidden line instead of its stale text, so the card tests can list absent
     * rows as null.
     */
    private fun ActivityMain.row(id: Int) = findViewById<View>(id).takeIf { it.isShown }?.findViewById<TextView>(R.id.valueTextView)?.text?.toString()
    private fun ActivityMain.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsUserAndVehicle() {
        val main = openProfile()
        assertEquals("Ayse Yilmaz", main.text(R.id.usernameTextView))
        assertEquals("ayse@fleet.example", main.text(R.id.emailTextView))
        // The user without a card shows plate, device and vehicle type, and no identification unit
        // row.
        assertEquals(listOf("34 AYL 101", "N1001", "Van", null),
            listOf(R.id.licensePlateLine, R.id.deviceIdLine, R.id.vehicleTypeLine, R.id.driverIdentificationUnitLine).map { main.row(it) })
    }

    @Test
    fun driverWithCardShowsOnlyIdentificationUnit() {
        val main = openProfile("mehmet", "mehmet123")
        // A driver with a card sees only the identification unit; the three vehicle rows are
        // hidden.
        assertEquals(listOf(null, null, null, "C-2002"),
            listOf(R.id.licensePlateLine, R.id.deviceIdLine, R.id.vehicleTypeLine, R.id.driverIdentificationUnitLine).map { main.row(it) })
    }

    @Test
    fun galleryPhotoIsCompressedUploadedAndKept() {
        val main = openProfile()
        val picked = File(main.cacheDir, "picked.png")
        // Writes an 8 by 8 solid red PNG into the cache directory to act as the picked image.
        picked.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Storage permissions are granted up front, so the flow goes straight to the chooser.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        main.findViewById<View>(R.id.updatePhotoButton).performClick()
        waitUntil { true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(main).peekNextStartedActivityForResult().intent
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.action)
        assertEquals("image/*", gallery.type)
        // Delivers the file's Uri back to the activity as a successful gallery result.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // The stored user's photo must change to this versioned URL under the server's photos path
        // for the driver.
        val newUrl = server.url() + "photos/d1.png?v=1"
        waitUntil { PreferenceHelper.user!!.userPhoto == newUrl }
        val served = ImageIO.read(URL(newUrl))
        // Reading the served image back shows that size and colour survived compression and
        // upload; pixel (4,4) sits in the middle.
        assertEquals(listOf(8, 8, Color.RED), listOf(served.width, served.height, served.getRGB(4, 4)))
    }

    @Test
    fun changedPasswordSignsIn() {
        val main = openProfile()
        main.findViewById<View>(R.id.changePasswordButton).performClick()
        waitUntil { main.currentFragment() is FragmentChangePassword }
        main.fill("ayse123", "fresh456", "fresh456")
        waitUntil { main.currentFragment() is FragmentProfile }
        // On success the screen returns to the profile and shows this toast.
        assertEquals("Your password has been changed", latestToastText())

        // Deleting the stored user forces a real form login. Main opens because onboarding was
        // already shown, and the new password working proves the server kept it.
        PreferenceHelper.deleteUser()
        assertEquals(ActivityMain::class.java.name, loginAndOpenNext("ayse", "fresh456").component!!.className)
    }

    @Test
    fun mismatchOrWrongCurrentPasswordKeepsTheForm() {
        val main = openProfile()
        main.findViewById<View>(R.id.changePasswordButton).performClick()
        waitUntil { main.currentFragment() is FragmentChangePassword }
        main.fill("ayse123", "fresh456", "fresh457")
        // A mismatch is refused locally with a toast, so no server call is awaited.
        assertEquals("The passwords do not match", latestToastText())
        main.fill("wrong", "fresh456", "fresh456")
        // A wrong current password reaches the server and comes back as the generic toast, while
        // the change-password screen stays.
        waitUntil { latestToastText() == "Something went wrong. Please try again." }
        assertTrue(main.currentFragment() is FragmentChangePassword)
    }

    /**
     * Fills old, new and repeated password in that order, then submits.
     */
    private fun ActivityMain.fill(old: String, new: String, again: String) {
        findViewById<EditText>(R.id.oldPasswordEditText).setText(old)
        findViewById<EditText>(R.id.newPasswordEditText).setText(new)
        findViewById<EditText>(R.id.newPasswordReEditText).setText(again)
        findViewById<View>(R.id.saveButton).performClick()
        waitUntil { true }
    }
}
