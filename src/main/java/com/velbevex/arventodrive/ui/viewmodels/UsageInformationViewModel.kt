/*
 * Fetches usage information for a Filters value and splits it into idling-duration and
 * engine-speed LiveData, checking the shared response cache before going to the network. A cache
 * hit and an accepted response both pass through postValues, but only network results are written
 * back to the cache. Two further LiveData hold the month currently chosen within each data set;
 * they are set separately through the update methods and are not touched by loading.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.EngineSpeeds
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.IdlingDurations
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.FilteredResponseCache
import com.velbevex.arventodrive.rest.model.UserInformationResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UsageInformationViewModel : ViewModelBase() {
    var idlingDurations = MutableLiveData<IdlingDurations>()
    var engineSpeeds = MutableLiveData<EngineSpeeds>()
    var selectedIdlingDurationMonth = MutableLiveData<IdlingDurations.IdlingInMonth>()
    var selectedEngineSpeedMonth = MutableLiveData<EngineSpeeds.EngineSpeedInMonth>()

    /**
     * Both data holders start as empty-constructed objects, so observers never see null for them.
     * selectedIdlingDurationMonth is explicitly set to null, while selectedEngineSpeedMonth is
     * left unset.
     */
    init {
        idlingDurations.value = IdlingDurations()
        engineSpeeds.value = EngineSpeeds()
        selectedIdlingDurationMonth.value = null
    }

    /**
     * A null argument clears the selection. postValue allows calls from any thread, and the value
     * reaches observers later on the main thread.
     */
    fun updateSelectedIdlingDurationMonth(idlingInMonth: IdlingDurations.IdlingInMonth?) {
        selectedIdlingDurationMonth.postValue(idlingInMonth)
    }

    fun updateSelectedEngineSpeedMonth(engineSpeedInMonth: EngineSpeeds.EngineSpeedInMonth?) {
        selectedEngineSpeedMonth.postValue(engineSpeedInMonth)
    }

    fun updateData(filters: Filters) {
        val usageInformationCall =
            DriveApp.rest.getUsageInformation(PreferenceHelper.user!!.sessionId, filters)
        // Unlike the trip list, the caller's Filters is used unchanged as the key, paired with the
        // call's encoded URL path.
        val identifier = FilteredResponseCache.Identifier(
            filters,
            usageInformationCall.request().url().encodedPath()
        )
        val cachedResponse: UserInformationResponse? =
            DriveApp.responseCache.getCachedResponse(identifier) as UserInformationResponse?
        if (cachedResponse != null) {
            // On a cache hit no request is sent and the state ends in LOADED.
            postValues(cachedResponse)
            networkState.postValue(NetworkState.LOADED)
            return
        }
        networkState.postValue(NetworkState.LOADING)
        usageInformationCall.enqueue(object :
            Callback<UserInformationResponse> {
            override fun onResponse(
                call: Call<UserInformationResponse>,
                response: Response<UserInformationResponse>
            ) {
                // On success the data values are posted and cached before LOADED is posted.
                if (DriveApp.restChecker.checkResult(response)) {
                    postValues(response.body()!!)
                    DriveApp.responseCache.putCache(identifier, response.body()!!)
                    networkState.postValue(NetworkState.LOADED)
                } else
                    networkState.postValue(NetworkState.commonError())
            }

            override fun onFailure(call: Call<UserInformationResponse>, t: Throwable) {
                networkState.postValue(NetworkState.networkError())
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        })
    }

    /**
     * Both values come from the one usageInformation object of the response. The selected-month
     * LiveData are not reset here, so an earlier selection remains after a reload.
     */
    private fun postValues(userInformation: UserInformationResponse) {
        idlingDurations.postValue(userInformation.usageInformation.idlingDurations)
        engineSpeeds.postValue(userInformation.usageInformation.engineSpeeds)
    }
}
