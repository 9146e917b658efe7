/*
 * Fetches the recorded points of one trip, identified by node id and a date range, and publishes
 * the whole response through tripPointsResponse. getTripInfo posts LOADING on the inherited
 * networkState and sends the request with the stored session id. On an accepted response it
 * normalizes the points, posts the response and then LOADED. A rejected response posts
 * commonError, and a failed call posts networkError with a Crashlytics report.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.GetTripPointsRequest
import com.velbevex.arventodrive.rest.model.GetTripPointsResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripDetailViewModel : ViewModelBase() {
    var tripPointsResponse = MutableLiveData<GetTripPointsResponse>()

    init {
        // An empty response object is the starting value, so observers never receive null.
        tripPointsResponse.value = GetTripPointsResponse()
    }

    fun getTripInfo(startDate: Date, endDate: Date, nodeId: String) {
        networkState.postValue(NetworkState.LOADING)
        DriveApp.rest.getTripPoints(
            PreferenceHelper.user!!.sessionId,
            GetTripPointsRequest(startDate, endDate, nodeId)
        )
            .enqueue(object : Callback<GetTripPointsResponse> {
                override fun onFailure(call: Call<GetTripPointsResponse>, t: Throwable) {
                    networkState.postValue(NetworkState.networkError())
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                override fun onResponse(
                    call: Call<GetTripPointsResponse>,
                    response: Response<GetTripPointsResponse>
                ) {
                    if (DriveApp.restChecker.checkResult(response)) {
                        // normalizePoints runs on the body before the body is posted, so observers
                        // only receive the response after that call.
                        response.body()!!.normalizePoints()
                        postValues(response.body()!!)
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        networkState.postValue(NetworkState.commonError())
                    }
                }
            })
    }

    private fun postValues(response: GetTripPointsResponse) {
        tripPointsResponse.postValue(response)
    }
}
