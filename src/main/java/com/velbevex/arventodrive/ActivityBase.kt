/*
 * Base activity for the app: subclasses get an ActivityHelper built in onCreate, Gson-based JSON
 * conversion, and the stored user's session id read from PreferenceHelper.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velbevex.arventodrive.helpers.ActivityHelper
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.google.gson.Gson

open class ActivityBase : AppCompatActivity() {

    protected lateinit var activityHelper: ActivityHelper

    companion object {
        const val LOGOUT_ACTION = "com.velbevex.drive.ACTION_LOGOUT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityHelper = ActivityHelper(this)
    }

    /**
     * Throws when PreferenceHelper holds no user, so read it only once a login has stored one.
     */
    val sessionId: String get() = PreferenceHelper.user!!.sessionId

    private val gson = Gson()

    fun toJson(any: Any): String = gson.toJson(any)
}
