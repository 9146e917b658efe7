/*
 * Loads the signed-in user's profile statistics and uploads a new profile photo, publishing
 * results through profileStatistics, userInfo and the inherited networkState. Both calls follow
 * one pattern: post LOADING, then enqueue an asynchronous request with the stored session id. When
 * checkResult accepts the response, they post the data and then LOADED. When it rejects the
 * response they post commonError, and when the call itself fails they post networkError and send a
 * Crashlytics report.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.NetworkState
import com.velbevex.arventodrive.data.ProfileStatistics
import com.velbevex.arventodrive.data.User
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.rest.model.ProfileInfoResponse
import com.velbevex.arventodrive.rest.model.UpdateProfilePhotoRequest
import com.velbevex.arventodrive.rest.model.UpdateProfilePhotoResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileViewModel : ViewModelBase() {
    var profileStatistics = MutableLiveData<ProfileStatistics>()
    var userInfo = MutableLiveData<User>()

    init {
        profileStatistics.value = ProfileStatistics()
        // PreferenceHelper.user must be set before this view model is created, because the !!
        // throws otherwise.
        userInfo.value = PreferenceHelper.user!!
    }

    fun updateData() {
        networkState.postValue(NetworkState.LOADING)
        DriveApp.rest.getProfileStatistics(PreferenceHelper.user!!.sessionId)
            .enqueue(object : Callback<ProfileInfoResponse> {
                override fun onFailure(call: Call<ProfileInfoResponse>, t: Throwable) {
                    networkState.postValue(NetworkState.networkError())
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                override fun onResponse(
                    call: Call<ProfileInfoResponse>,
                    response: Response<ProfileInfoResponse>
                ) {
                    if (DriveApp.restChecker.checkResult(response)) {
                        // On every error path profileStatistics keeps its previous value, which
                        // starts as an empty ProfileStatistics.
                        profileStatistics.postValue(response.body()!!.profileInfo)
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        networkState.postValue(NetworkState.commonError())
                    }
                }

            })
    }

    /**
     * userInfo changes only on an accepted response, and only the returned imageUrl is taken from
     * it.
     */
    fun sendUserImage(imageBase64: String) {
        networkState.postValue(NetworkState.LOADING)

        val request = UpdateProfilePhotoRequest()
        request.imageBase64 = imageBase64

        DriveApp.rest.updateProfilePhoto(PreferenceHelper.user!!.sessionId, request)
            .enqueue(object : Callback<UpdateProfilePhotoResponse> {
                override fun onFailure(call: Call<UpdateProfilePhotoResponse>, t: Throwable) {
                    networkState.postValue(NetworkState.networkError())
                    FirebaseCrashlytics.getInstance().recordException(t)
                }

                override fun onResponse(
                    call: Call<UpdateProfilePhotoResponse>,
                    response: Response<UpdateProfilePhotoResponse>
                ) {
                    if (DriveApp.restChecker.checkResult(response)) {
                        // The stored user is re-read, given the new photo URL and written back to
                        // PreferenceHelper before userInfo is posted. Later reads of the stored
                        // user, including the init of a new ProfileViewModel, therefore see the
                        // updated photo.
                        val user = PreferenceHelper.user!!
                        user.userPhoto = response.body()!!.profilePhoto.imageUrl
                        PreferenceHelper.user = user
                        userInfo.postValue(user)
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        networkState.postValue(NetworkState.commonError())
                    }
                }
            })
    }
}
