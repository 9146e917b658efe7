/*
 * Loads the trip list for a date range into tripList, answering from the shared response cache
 * when it holds an entry and otherwise through an asynchronous REST call whose accepted body is
 * then cached. Progress and errors go to the inherited networkState. All list updates use
 * postValue, so they can be issued from the Retrofit callback thread.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.model.GetTripListRequest
import com.velbevex.arventodrive.rest.model.GetTripListResponse
import com.velbevex.arventodrive.rest.model.TripsInDay
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.ArrayList
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripListViewModel : ViewModelBase() {
    /**
     * Set to an empty list in init, so observers see a non-null value before any load finishes.
     */
    var tripList = MutableLiveData<ArrayList<TripsInDay>>()

    init {
        tripList.value = ArrayList()
    }

    fun getTripList(startDate: Date, endDate: Date) {
        // PreferenceHelper.user is read with !!, so this may only be called while a user with a
        // session is stored.
        val tripListCall = DriveApp.rest.getTripList(
            PreferenceHelper.user!!.sessionId,
            GetTripListRequest(startDate, endDate)
        )
        // The cache key pairs a Filters built from the two formatted dates, with groupId fixed at
        // -1, with the call's encoded URL path; the lookup below and putCache in the callback
        // share this one key.
        val identifier = FilteredResponseCache.Identifier(
            Filters().apply {
                this.startDate = Filters.dateParser.format(startDate)
                this.endDate = Filters.dateParser.format(endDate)
                groupId = -1
            },
            tripListCall.request().url().encodedPath()
        )
        val cachedResponse: GetTripListResponse? =
            DriveApp.responseCache.getCachedResponse(identifier) as GetTripListResponse?
        if (cachedResponse != null) {
            // On a hit the call is never enqueued and networkState is left unchanged; LOADING and
            // LOADED are not posted.
            postValues(cachedResponse.tripsInDayList)
            return
        }
        networkState.postValue(NetworkState.LOADING)
        tripListCall.enqueue(object :
            Callback<GetTripListResponse> {
            override fun onResponse(
                call: Call<GetTripListResponse>,
                response: Response<GetTripListResponse>
            ) {
                // Only a response accepted by restChecker is shown and cached, and its body is
                // read with !!.
                if (DriveApp.restChecker.checkResult(response)) {
                    networkState.postValue(NetworkState.LOADED)
                    postValues(response.body()!!.tripsInDayList)
                    DriveApp.responseCache.putCache(identifier, response.body()!!)
                } else
                    networkState.postValue(NetworkState.commonError())

            }

            // Only failures with no response end here and are recorded to Crashlytics; rejected
            // responses above post commonError instead.
            override fun onFailure(call: Call<GetTripListResponse>, t: Throwable) {
                networkState.postValue(NetworkState.networkError())
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    private fun postValues(response: ArrayList<TripsInDay>) {
        tripList.postValue(response)
    }
}
