/*
 * Submits a feedback request for the stored user's session and reports the result only as network
 * state. It posts LOADING, then LOADED when checkResult accepts the response, commonError when it
 * does not, or networkError when the call fails, with the exception recorded in Crashlytics.
 */
package com.velbevex.arventodrive.ui.viewmodels

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.ArvResponse
import com.velbevex.arventodrive.rest.model.FeedbackRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackViewModel : ViewModelBase() {
  /**
   * The caller builds the whole request. This method only adds the session id of
   * PreferenceHelper.user, which must be set or the !! throws.
   */
  fun sendFeedback(feedbackRequest: FeedbackRequest) {
    networkState.postValue(NetworkState.LOADING)
    DriveApp.rest.sendFeedback(PreferenceHelper.user!!.sessionId, feedbackRequest).enqueue(object : Callback<ArvResponse?> {
      override fun onResponse(call: Call<ArvResponse?>, response: Response<ArvResponse?>) {
        if (DriveApp.restChecker.checkResult(response)) {
          networkState.postValue(NetworkState.LOADED)
        } else {
          networkState.postValue(NetworkState.commonError())
        }
      }

      override fun onFailure(call: Call<ArvResponse?>, t: Throwable) {
        networkState.postValue(NetworkState.networkError())
        FirebaseCrashlytics.getInstance().recordException(t)
      }
    })
  }
}
