/*
 * Keeps the eco-drive ranking for a filter set, plus a separate list of drivers the UI has
 * selected. Ranking data is looked up in the shared response cache first and fetched only on a
 * miss. Either way, LOADED is posted by the branch that supplied the data, while postValues itself
 * touches only the ranking. The selection list is independent of loading and is replaced whole by
 * updateSelectedList.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.model.EcoRankingResponse
import com.velbevex.arventodrive.rest.model.EcoRankingResponse.Driver
import com.velbevex.arventodrive.rest.model.EcoRankingResponse.EcoRanking
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcoRankingViewModel : ViewModelBase() {
  var ecoRanking: MutableLiveData<EcoRanking> = MutableLiveData()
  var selectedList: MutableLiveData<ArrayList<Driver>> = MutableLiveData()
  /**
   * Replaces the selection by posting the given list itself. Because it uses postValue, it may be
   * called from any thread.
   */
  fun updateSelectedList(list: ArrayList<Driver>) {
    selectedList.postValue(list)
  }

  /**
   * Starts with an empty ranking and an empty selection, so observers hold non-null values before
   * the first load.
   */
  init {
    ecoRanking.setValue(EcoRanking())
    selectedList.setValue(ArrayList())
  }

  fun updateData(filters: Filters) {
    val rankingCall = DriveApp.rest.getEcoDriveRank(PreferenceHelper.user!!.sessionId, filters)
    val identifier = FilteredResponseCache.Identifier(filters, rankingCall.request().url().encodedPath())
    val cachedEcoRanking = DriveApp.responseCache.getCachedResponse(identifier) as EcoRankingResponse?
    if (cachedEcoRanking != null) {
      postValues(cachedEcoRanking)
      networkState.postValue(NetworkState.LOADED)
    } else {
      networkState.postValue(NetworkState.LOADING)
      rankingCall.enqueue(object : Callback<EcoRankingResponse?> {
        override fun onResponse(call: Call<EcoRankingResponse?>, response: Response<EcoRankingResponse?>) {
          if (DriveApp.restChecker.checkResult(response)) {
            postValues(response.body()!!)
            // Stored after posting, under the same identifier that was looked up above, so the
            // next updateData with equal filters takes the cache branch.
            DriveApp.responseCache.putCache(identifier, response.body()!!)
            networkState.postValue(NetworkState.LOADED)
          } else {
            networkState.postValue(NetworkState.commonError())
          }
        }

        override fun onFailure(call: Call<EcoRankingResponse?>, t: Throwable) {
          networkState.postValue(NetworkState.networkError())
          FirebaseCrashlytics.getInstance().recordException(t)
        }
      })
    }
  }

  private fun postValues(ecoRankingResponse: EcoRankingResponse) {
    ecoRanking.postValue(ecoRankingResponse.ranking)
  }
}
