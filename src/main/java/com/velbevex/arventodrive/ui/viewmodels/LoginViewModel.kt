/*
 * Exposes the last logged-in user name for the login screen. It starts as an empty string until
 * getLastLoggedUserFromPref posts the name stored in PreferenceHelper.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velbevex.arventodrive.helpers.PreferenceHelper

class LoginViewModel : ViewModel() {
    var username: MutableLiveData<String> = MutableLiveData()

    init {
        username.value = ""
    }

    fun getLastLoggedUserFromPref() {
        username.postValue(PreferenceHelper.lastLoggedInUserName)
    }
}
