/*
 * Holds the safe-drive and eco-drive dashboard figures for a filter set, serving them from the
 * app-wide response cache when it can and fetching them otherwise. Both LiveData fields start as
 * empty objects, so observers get a value before any load. One private step publishes both parts
 * together with LOADED, whether the data came from the cache or the network. Fetched responses are
 * stored under the same key that is looked up, so a repeat request with equal filters can skip the
 * network.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.EcoDriveDashboard
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.data.SafeDriveDashboard
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.model.DashboardResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardViewModel : ViewModelBase() {
  var safeDriveDashboard: MutableLiveData<SafeDriveDashboard?> = MutableLiveData()
  var ecoDriveDashboard: MutableLiveData<EcoDriveDashboard?> = MutableLiveData()

  init {
    safeDriveDashboard.setValue(SafeDriveDashboard())
    ecoDriveDashboard.setValue(EcoDriveDashboard())
  }

  /**
   * The call object is built even on a cache hit, because its request path is part of the cache
   * key. It is only enqueued on a miss.
   */
  fun updateData(filters: Filters) {
    val dashboardCall = DriveApp.rest.getDashboard(PreferenceHelper.user!!.sessionId, filters)
    val identifier = FilteredResponseCache.Identifier(filters, dashboardCall.request().url().encodedPath())
    val cachedDashboard = DriveApp.responseCache.getCachedResponse(identifier) as DashboardResponse?
    if (cachedDashboard != null) {
      postValues(cachedDashboard)
    } else {
      networkState.postValue(NetworkState.LOADING)
      dashboardCall.enqueue(object : Callback<DashboardResponse?> {
        override fun onResponse(call: Call<DashboardResponse?>, response: Response<DashboardResponse?>) {
          if (DriveApp.restChecker.checkResult(response)) {
            postValues(response.body()!!)
            // The response is cached only after its values are posted, and only when checkResult
            // accepted it, so rejected responses never enter the cache.
            DriveApp.responseCache.putCache(identifier, response.body()!!)
          } else {
            networkState.postValue(NetworkState.commonError())
          }
        }

        override fun onFailure(call: Call<DashboardResponse?>, t: Throwable) {
          networkState.postValue(NetworkState.networkError())
          FirebaseCrashlytics.getInstance().recordException(t)
        }
      })
    }
  }

  private fun postValues(dashboardResponse: DashboardResponse) {
    safeDriveDashboard.postValue(dashboardResponse.dashboard.safeDriveDashboard)
    ecoDriveDashboard.postValue(dashboardResponse.dashboard.ecoDriveDashboard)
    networkState.postValue(NetworkState.LOADED)
  }
}
