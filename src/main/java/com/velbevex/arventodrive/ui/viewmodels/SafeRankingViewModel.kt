/*
 * Fetches the safe-driving ranking for a set of filters, serving repeated requests from the
 * app-wide response cache. It also keeps the ranking and a separately chosen driver list for the
 * screen. updateData builds a cache key from the filters and the request path, then either posts
 * the cached ranking or runs the request and caches accepted results. selectedList is never
 * fetched here and changes only through updateSelectedList.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.model.SafeRankingResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SafeRankingViewModel : ViewModelBase() {
    var safeRanking = MutableLiveData<SafeRankingResponse.SafeRanking>()
    var selectedList = MutableLiveData<ArrayList<SafeRankingResponse.Driver>>()

    init {
        safeRanking.value = SafeRankingResponse.SafeRanking()
        selectedList.value = ArrayList<SafeRankingResponse.Driver>()
    }

    /**
     * Replaces the whole list with the caller's instance, with no merging or copying.
     */
    fun updateSelectedList(list: ArrayList<SafeRankingResponse.Driver>) {
        selectedList.postValue(list)
    }

    /**
     * A cache hit posts the stored ranking with no network call and ends in LOADED. On a miss,
     * only results that pass checkResult are cached.
     */
    fun updateData(filters: Filters) {
        // The call is built before the cache lookup so that its request path can be read. On a hit
        // it is never enqueued.
        val rankingCall = DriveApp.rest.getSafeDriveRank(PreferenceHelper.user!!.sessionId, filters)
        // Responses are cached per filter set and request path
        val identifier = FilteredResponseCache.Identifier(filters, rankingCall.request().url().encodedPath())
        val cachedResponse = DriveApp.responseCache.getCachedResponse<SafeRankingResponse>(identifier)
        if (cachedResponse != null) {
            // The path in the key ties the entry to this endpoint, so the entry is read as a
            // SafeRankingResponse.
            postValues(cachedResponse)
            networkState.postValue(NetworkState.LOADED)
        } else {
            networkState.postValue(NetworkState.LOADING)
            rankingCall.enqueue(object : Callback<SafeRankingResponse> {
                override fun onFailure(call: Call<SafeRankingResponse>, t: Throwable) {
                    networkState.postValue(NetworkState.networkError())
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                override fun onResponse(
                    call: Call<SafeRankingResponse>,
                    response: Response<SafeRankingResponse>
                ) {
                    if (DriveApp.restChecker.checkResult(response)) {
                        postValues(response.body()!!)
                        // Storing the body here means a later updateData with equal filters finds
                        // it and skips the request.
                        DriveApp.responseCache.putCache(identifier, response.body()!!)
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        networkState.postValue(NetworkState.commonError())
                    }
                }

            })
        }
    }

    /**
     * Only the ranking part of the response reaches observers.
     */
    private fun postValues(response: SafeRankingResponse) {
        safeRanking.postValue(response.ranking)
    }
}
