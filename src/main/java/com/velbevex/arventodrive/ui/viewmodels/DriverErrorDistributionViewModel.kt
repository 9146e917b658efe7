/*
 * Fetches the violation distribution for a request object and exposes it without caching. An
 * accepted response is always published to errorDistributions first. The state then tells
 * observers whether it held any rows: an absent or empty data list gives an error carrying
 * R.string.noData rather than LOADED.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionRequest
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DriverErrorDistributionViewModel : ViewModelBase() {
  var errorDistributions = MutableLiveData<ViolationDistributionResponse>()
  /**
   * No cache lookup happens here, so every call goes to the network. The call is created before
   * LOADING is posted, so a missing user throws while the state is unchanged.
   */
  fun updateData(violationRequest: ViolationDistributionRequest) {
    val errorDistributionCall = DriveApp.rest.getDriverDistributionViolations(PreferenceHelper.user!!.sessionId,
        violationRequest)
    networkState.postValue(NetworkState.LOADING)
    errorDistributionCall.enqueue(object : Callback<ViolationDistributionResponse?> {
      override fun onResponse(call: Call<ViolationDistributionResponse?>, response: Response<ViolationDistributionResponse?>) {
        if (DriveApp.restChecker.checkResult(response)) {
          errorDistributions.postValue(response.body()!!)
          val data = response.body()!!.data
          if (data == null || data.isEmpty()) {
            networkState.postValue(NetworkState.error(R.string.noData))
          } else {
            networkState.postValue(NetworkState.LOADED)
          }
        } else {
          networkState.postValue(NetworkState.commonError())
        }
      }

      // On failure, errorDistributions keeps whatever value it last held.
      override fun onFailure(call: Call<ViolationDistributionResponse?>, t: Throwable) {
        networkState.postValue(NetworkState.networkError())
        FirebaseCrashlytics.getInstance().recordException(t)
      }
    })
  }
}
