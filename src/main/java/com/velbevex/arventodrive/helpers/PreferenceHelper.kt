/*
 * Stores the app's persisted settings in one private SharedPreferences file: the signed-in user
 * and the current group as Gson JSON, plus the last login name, the onboarding flag and the server
 * choice. Each accessor reads the file on every call and writes with apply. apply updates the
 * in-memory copy at once, so a read right after a set already sees the new value.
 */
package com.velbevex.arventodrive.helpers

import android.content.Context
import android.content.SharedPreferences
import com.velbevex.arventodrive.ActivityServerSelection
import com.velbevex.arventodrive.data.Group
import com.velbevex.arventodrive.data.User
import com.google.gson.Gson

object PreferenceHelper {
    private const val PREFERENCES_NAME = "drive_preferences"
    private const val KEY_USER = "user"
    private const val KEY_LAST_LOGGED_IN_USER_NAME = "lastLoggedInUserName"
    private const val KEY_ON_BOARD_SHOWED = "onBoardShowed"
    private const val KEY_SERVER_SELECTED = "serverSelected"
    private const val KEY_LAST_SELECTED_SERVER_ID = "lastSelectedServerId"
    private const val KEY_CONFIG_API_URL = "configApiUrl"
    private const val KEY_CURRENT_GROUP = "currentGroup"

    /**
     * This is lateinit, so any access before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    private val gson = Gson()

    /**
     * Must run before any other member is used; DriveApp calls it first in onCreate.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Gson writes the User's fields, so the raw session id is stored and the "sid " prefix is only
     * added when sessionId is read.
     */
    var user: User?
        get() = preferences.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }
        set(value) = preferences.edit().putString(KEY_USER, value?.let { gson.toJson(it) }).apply()

    /**
     * After this call, user returns null until a new value is set.
     */
    fun deleteUser() = preferences.edit().remove(KEY_USER).apply()

    /**
     * Returns an empty string, not null, when no name has been stored yet.
     */
    var lastLoggedInUserName: String
        get() = preferences.getString(KEY_LAST_LOGGED_IN_USER_NAME, "") ?: ""
        set(value) = preferences.edit().putString(KEY_LAST_LOGGED_IN_USER_NAME, value).apply()

    /**
     * This is false until onBoardShowed has run once.
     */
    val isOnBoardShowed: Boolean
        get() = preferences.getBoolean(KEY_ON_BOARD_SHOWED, false)

    /**
     * This only ever writes true, and nothing here sets the flag back to false.
     */
    fun onBoardShowed() = preferences.edit().putBoolean(KEY_ON_BOARD_SHOWED, true).apply()

    var isServerSelected: Boolean
        get() = preferences.getBoolean(KEY_SERVER_SELECTED, false)
        set(value) = preferences.edit().putBoolean(KEY_SERVER_SELECTED, value).apply()

    /**
     * When no id has been stored, it falls back to the id of SERVERS[0]. This matches the default
     * server that configApiUrl falls back to.
     */
    var lastSelectedServerId: Int
        get() = preferences.getInt(KEY_LAST_SELECTED_SERVER_ID, ActivityServerSelection.SERVERS[0].id)
        set(value) = preferences.edit().putInt(KEY_LAST_SELECTED_SERVER_ID, value).apply()

    /**
     * Defaults to the first (default) server, as users who never open server selection use it.
     */
    var configApiUrl: String
        get() = preferences.getString(KEY_CONFIG_API_URL, null) ?: ActivityServerSelection.SERVERS[0].serverUrl
        set(value) = preferences.edit().putString(KEY_CONFIG_API_URL, value).apply()

    fun setCurrentGroup(group: Group) = preferences.edit().putString(KEY_CURRENT_GROUP, gson.toJson(group)).apply()

    /**
     * Returns null until setCurrentGroup has stored a group.
     */
    fun getCurrentGroup(): Group? =
        preferences.getString(KEY_CURRENT_GROUP, null)?.let { gson.fromJson(it, Group::class.java) }
}
