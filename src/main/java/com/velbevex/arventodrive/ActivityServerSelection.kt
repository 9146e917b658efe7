/*
 * Lets the user choose the backend server the app talks to and stores the choice in
 * PreferenceHelper. On first open, with nothing stored, a server is chosen from the detected
 * location and saved at once; later opens restore the stored server. Tapping the selection field
 * opens a list dialog whose row index maps directly into SERVERS, and the custom entry shows an
 * extra URL field. Saving writes the server id and API URL, validating a custom URL first, then
 * closes the screen.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.helpers.ServerLocation
import com.velbevex.arventodrive.helpers.UserCountryHelper

import java.util.ArrayList

class ActivityServerSelection : ActivityBase() {

    companion object {
        /**
         * This is the fallback both for location detection and for any stored id that no longer
         * matches an entry in SERVERS.
         */
        private val DEFAULT_SERVER = ServerInfo(1, R.string.serverDefault, "https://web.velbevex.com")
        /**
         * Its URL is empty because the real address comes from the custom field and is stored in
         * configApiUrl instead.
         */
        private val CUSTOM_SERVER = ServerInfo(-1, R.string.serverCustom, "")

        /**
         * Order matters: dialog rows are built in this order, a picked row index is used directly
         * as an index here, and location detection refers to entries 1 and 2 by position.
         */
        val SERVERS = arrayListOf(
            DEFAULT_SERVER,
            ServerInfo(2, R.string.serverGermany, "https://web.velbevex.de"),
            ServerInfo(3, R.string.serverArab, "https://web.velbevex.sa"),
            ServerInfo(4, R.string.serverAz, "https://velbevex.az"),
            CUSTOM_SERVER
        )

    }

    /**
     * It is assigned in onCreate through setLastSelectedServer, so it is set before the touch or
     * save listeners can read it.
     */
    lateinit var selectedServer: ServerInfo
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val serverSelectionEditText: EditText get() = findViewById(R.id.serverSelectionEditText)
    private val customServerEditText: EditText get() = findViewById(R.id.customServerEditText)
    private val saveButton: View get() = findViewById(R.id.saveButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server_selection)
        initViews()

        setLastSelectedServer()
    }

    private fun setLastSelectedServer() {
        if(PreferenceHelper.isServerSelected){
            // For the custom entry, the stored URL is put back into the field so the user sees the
            // address in use.
            selectedServer = getServer(PreferenceHelper.lastSelectedServerId)

            serverSelectionEditText.setText(selectedServer.serverName)
            if (selectedServer.id == CUSTOM_SERVER.id) {
                customServerEditText.setText(PreferenceHelper.configApiUrl)
            }
        }else{
            //detect with location
            val userCountryHelper = UserCountryHelper(baseContext)
            // Location can only reach the default entry and entries 1 and 2; the remaining entries
            // can be picked only from the list.
            selectedServer = when(userCountryHelper.getServerLocation()){
                ServerLocation.TR -> DEFAULT_SERVER
                ServerLocation.EU -> SERVERS[1]
                ServerLocation.SA -> SERVERS[2]
            }
            serverSelectionEditText.setText(selectedServer.serverName)
            PreferenceHelper.lastSelectedServerId = selectedServer.id
            PreferenceHelper.configApiUrl = selectedServer.serverUrl
            // The detected server is saved immediately, so the next open takes the stored branch
            // even if save is never pressed.
            PreferenceHelper.isServerSelected = true
        }

        configureCustomServerEditText(selectedServer)
    }

    private fun getServer(id: Int): ServerInfo {
        // An unknown id, for example a stored 7, resolves to DEFAULT_SERVER instead of throwing.
        return SERVERS.find { it.id == id } ?: DEFAULT_SERVER
    }

    fun getServerNameList(): ArrayList<String> {
        val result = arrayListOf<String>()
        SERVERS.forEach {
            result.add(getString(it.serverName))
        }

        return result
    }

    private fun initViews() {
        toolbar.title = getString(R.string.changeServer)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Returning true consumes every touch, so the field never takes focus or shows a keyboard
        // and acts as a button that opens the dialog on ACTION_UP.
        serverSelectionEditText.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                MaterialDialog(this).show {
                    listItems(items = getServerNameList()) { _, index, _ ->
                        selectedServer = SERVERS[index]
                        serverSelectionEditText.setText(selectedServer.serverName)

                        configureCustomServerEditText(selectedServer)
                    }
                }
            }

            return@setOnTouchListener true
        }

        saveButton.setOnClickListener {
            if (selectedServer.id == CUSTOM_SERVER.id) {
                val customServerUrl = customServerEditText.text.toString()

                if (customServerUrl.isEmpty()) {
                    activityHelper.showCustomErrorToast(R.string.pleaseEnterServerUrl)
                    return@setOnClickListener
                }

                var updatedCustomUrl = customServerUrl
                if (!customServerUrl.startsWith("http")) {
                    updatedCustomUrl = "http://$customServerUrl"
                }

                // Only a URL that Patterns.WEB_URL matches in full is stored; otherwise nothing is
                // saved and the screen stays open.
                if (checkIsUrlOk(updatedCustomUrl)) {
                    PreferenceHelper.configApiUrl = updatedCustomUrl
                    PreferenceHelper.lastSelectedServerId = selectedServer.id
                    saveAndFinish()
                } else {
                    activityHelper.showCustomErrorToast(R.string.urlFormatIsWrong)
                }
            }else{
                PreferenceHelper.lastSelectedServerId = selectedServer.id
                PreferenceHelper.configApiUrl = selectedServer.serverUrl

                saveAndFinish()
            }
        }
    }

    private fun saveAndFinish() {
        activityHelper.showSuccessToast(R.string.commonSuccessful)
        finish()
    }

    private fun checkIsUrlOk(url: String): Boolean {
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * This runs on load and after each dialog pick, so the custom field is visible only while the
     * custom entry is selected.
     */
    fun configureCustomServerEditText(serverInfo: ServerInfo) {
        if (serverInfo.id == CUSTOM_SERVER.id) {
            customServerEditText.visibility = View.VISIBLE
        } else {
            customServerEditText.visibility = View.GONE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    data class ServerInfo(val id: Int, @StringRes val serverName: Int, val serverUrl: String)
}
