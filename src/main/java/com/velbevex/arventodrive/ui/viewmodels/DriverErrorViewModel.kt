/*
 * Loads a driver's violation distributions and distances for a filter set, reusing the shared
 * response cache keyed by the filters plus the request's URL path. postValues pushes only the two
 * data parts, so the network state is handled by the fetch path, which posts LOADING and then
 * LOADED or an error. Both fields start as empty objects, so observers receive a value before any
 * load completes.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.ErrorDistances
import com.velbevex.arventodrive.data.ErrorDistributions
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.model.DriverErrorResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DriverErrorViewModel : ViewModelBase() {
  var errorDistributions: MutableLiveData<ErrorDistributions> = MutableLiveData()
  var errorDistances: MutableLiveData<ErrorDistances?> = MutableLiveData()

  init {
    errorDistributions.setValue(ErrorDistributions())
    errorDistances.setValue(ErrorDistances())
  }

  fun updateData(filters: Filters) {
    val errorsCall = DriveApp.rest.getDriverViolations(PreferenceHelper.user!!.sessionId, filters)
    // The key combines the filters with the endpoint's encoded path, which does not include any
    // query string.
    val identifier = FilteredResponseCache.Identifier(filters, errorsCall.request().url().encodedPath())
    val cachedDriverErrors = DriveApp.responseCache.getCachedResponse(identifier) as DriverErrorResponse?
    if (cachedDriverErrors != null) {
      postValues(cachedDriverErrors)
    } else {
      networkState.postValue(NetworkState.LOADING)
      errorsCall.enqueue(object : Callback<DriverErrorResponse?> {
        override fun onResponse(call: Call<DriverErrorResponse?>, response: Response<DriverErrorResponse?>) {
          if (DriveApp.restChecker.checkResult(response)) {
            postValues(response.body()!!)
            // The response is stored only after it passes checkResult and its values are posted,
            // so error responses never reach the cache.
            DriveApp.responseCache.putCache(identifier, response.body()!!)
            networkState.postValue(NetworkState.LOADED)
          } else {
            networkState.postValue(NetworkState.commonError())
          }
        }

        override fun onFailure(call: Call<DriverErrorResponse?>, t: Throwable) {
          networkState.postValue(NetworkState.networkError())
          FirebaseCrashlytics.getInstance().recordException(t)
        }
      })
    }
  }

  /**
   * Both parts come from the same response's driverErrors, so one call always publishes a matching
   * pair.
   */
  private fun postValues(driverErrorResponse: DriverErrorResponse) {
    errorDistributions.postValue(driverErrorResponse.driverErrors.errorDistributions)
    errorDistances.postValue(driverErrorResponse.driverErrors.errorDistances)
  }

  /**
   * These compile-time constants can be reached without an instance, as
   * DriverErrorViewModel.PACKAGE_*.
   */
  companion object {
    const val PACKAGE_SUDDEN_DECELERATION: String = "ACC-"
    const val PACKAGE_HARSH_ACCELERATION: String = "ACC+"
    const val PACKAGE_SPIN: String = "SLLM"
    const val PACKAGE_POSSIBLE_ACCIDENT: String = "ACDT"
  }
}
