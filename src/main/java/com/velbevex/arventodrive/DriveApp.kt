/*
 * Builds the app-wide singletons once in Application.onCreate, which runs before any activity, and
 * keeps them in companion lateinit fields for global access. Reading any of them before onCreate
 * finishes throws UninitializedPropertyAccessException.
 */
package com.velbevex.arventodrive

import android.app.Application

import com.velbevex.arventodrive.data.GroupRepository
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.helpers.RestChecker
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import com.velbevex.arventodrive.rest.retrofit.ApiInterface
import com.google.firebase.analytics.FirebaseAnalytics

class DriveApp : Application() {
    companion object {
        lateinit var groupRepository: GroupRepository
        lateinit var rest: ApiInterface
        lateinit var restChecker: RestChecker
        lateinit var responseCache: FilteredResponseCache
        lateinit var analytics: FirebaseAnalytics
    }

    override fun onCreate() {
        super.onCreate()
        // Preferences are initialised first, before any of the other singletons are created.
        PreferenceHelper.init(applicationContext)

        groupRepository = GroupRepository()
        rest = ApiClient.getClient()
        restChecker = RestChecker(applicationContext)
        responseCache = FilteredResponseCache()
        analytics = FirebaseAnalytics.getInstance(applicationContext)
    }
}
