/*
 * Fetches the travel detail for a date range and publishes it through travelDetail, with progress
 * and errors on the inherited networkState. getTravelDetails posts LOADING and sends both dates
 * with the stored session id. It posts the detail and then LOADED when checkResult accepts the
 * response, commonError when it does not, and networkError plus a Crashlytics report when the call
 * fails.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.GetTravelDetailRequest
import com.velbevex.arventodrive.rest.model.GetTravelDetailResponse
import com.velbevex.arventodrive.rest.model.TravelDetail
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TravelDetailViewModel : ViewModelBase() {
    var travelDetail = MutableLiveData<TravelDetail>()

    init {
        // Unlike the other view models here, the starting value is null, so observers must handle
        // null until the first accepted response.
        travelDetail.value = null
    }

    fun getTravelDetails(startDate: Date, endDate: Date) {
        networkState.postValue(NetworkState.LOADING)
        DriveApp.rest.getTravelDetail(
            PreferenceHelper.user!!.sessionId,
            GetTravelDetailRequest(startDate, endDate)
        ).enqueue(object : Callback<GetTravelDetailResponse> {
            override fun onFailure(call: Call<GetTravelDetailResponse>, t: Throwable) {
                networkState.postValue(NetworkState.networkError())
                FirebaseCrashlytics.getInstance().recordException(t)
            }

            override fun onResponse(
                call: Call<GetTravelDetailResponse>,
                response: Response<GetTravelDetailResponse>
            ) {
                if (DriveApp.restChecker.checkResult(response)) {
                    // On any error path travelDetail keeps the value it last held.
                    postValues(response.body()!!)
                    networkState.postValue(NetworkState.LOADED)
                } else {
                    networkState.postValue(NetworkState.commonError())
                }
            }
        })
    }

    private fun postValues(response: GetTravelDetailResponse) {
        travelDetail.postValue(response.travelDetail)
    }
}
