/*
 * Fetches a trend summary and publishes it through trendSummary, with progress and errors on the
 * inherited networkState. updateData posts LOADING and sends the request with the stored session
 * id. It then posts the summary and LOADED on an accepted response, commonError on a rejected one,
 * and networkError with a Crashlytics report when the call fails.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.GetTrendSummaryResponse
import com.velbevex.arventodrive.rest.model.GetTrendsSummaryRequest
import com.velbevex.arventodrive.rest.model.TrendSummary
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrendsSummaryViewModel : ViewModelBase() {
    var trendSummary = MutableLiveData<TrendSummary>()

    init {
        // Starting from an empty TrendSummary means observers never see null before the first
        // response.
        trendSummary.value = TrendSummary()
    }

    fun updateData() {
        networkState.postValue(NetworkState.LOADING)
        // Both request dates are built from the current time at the moment of the call, and
        // updateData takes no dates, so the range never carries caller input.
        DriveApp.rest.getTrendSummary(
            PreferenceHelper.user!!.sessionId,
            GetTrendsSummaryRequest(Date(), Date())
        )
            .enqueue(object : Callback<GetTrendSummaryResponse> {
                override fun onFailure(call: Call<GetTrendSummaryResponse>, t: Throwable) {
                    networkState.postValue(NetworkState.networkError())
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                override fun onResponse(
                    call: Call<GetTrendSummaryResponse>,
                    response: Response<GetTrendSummaryResponse>
                ) {
                    if (DriveApp.restChecker.checkResult(response)) {
                        postValues(response.body()!!.summary)
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        networkState.postValue(NetworkState.commonError())
                    }
                }
            })
    }

    private fun postValues(trendSummary: TrendSummary) {
        this.trendSummary.postValue(trendSummary)
    }
}
