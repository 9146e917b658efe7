/*
 * Sends a password change for the stored user's session and reports the outcome only through the
 * inherited networkState: LOADING, then LOADED, commonError or networkError. Nothing from the
 * response body is kept.
 */
package com.velbevex.arventodrive.ui.viewmodels

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.ArvResponse
import com.velbevex.arventodrive.rest.model.ChangePasswordRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordViewModel : ViewModelBase() {
  /**
   * PreferenceHelper.user must be set. The !! throws only after LOADING has already been posted.
   * The request object carries both passwords as given.
   */
  fun updatePassword(oldPassword: String, newPassword: String) {
    networkState.postValue(NetworkState.LOADING)
    val changePasswordRequest = ChangePasswordRequest()
    changePasswordRequest.currentPassword = oldPassword
    changePasswordRequest.newPassword = newPassword
    DriveApp.rest.changePassword(PreferenceHelper.user!!.sessionId, changePasswordRequest).enqueue(object : Callback<ArvResponse?> {
      override fun onResponse(call: Call<ArvResponse?>, response: Response<ArvResponse?>) {
        if (DriveApp.restChecker.checkResult(response)) {
          networkState.postValue(NetworkState.LOADED)
        } else {
          networkState.postValue(NetworkState.commonError())
        }
      }

      // Transport failures are recorded in Crashlytics, while server rejections in onResponse are
      // not.
      override fun onFailure(call: Call<ArvResponse?>, t: Throwable) {
        networkState.postValue(NetworkState.networkError())
        FirebaseCrashlytics.getInstance().recordException(t)
      }
    })
  }
}
