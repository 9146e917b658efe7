/*
 * Helpers that give an activity its user feedback: error and success toasts, error dialogs, one
 * shared blocking progress dialog, and the checks on Retrofit responses. The check methods first
 * ask checkServerError whether a response counts as a success, and only on failure choose what to
 * show. That choice goes to an error dialog built from the server's error status, or to a logout
 * on 401, or to a toast. The progress dialog is created once per helper, so showProgress and
 * hideProgress calls on the same instance should be paired.
 */
package com.velbevex.arventodrive.helpers

import android.content.Context
import android.content.Intent
import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.velbevex.arventodrive.ActivityBase
import com.velbevex.arventodrive.ActivityLogin
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.rest.model.ArvResponse
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import retrofit2.Response

class ActivityHelper(var context: Context) {
    /**
     * Built once with the constructor's context and reused by every showProgress call. It cannot
     * be cancelled by the user, so hideProgress must run for it to close.
     */
    private val progressDialog = MaterialDialog(context).customView(R.layout.progress_view).cancelable(false)
    /**
     * Shows error toast
     * @param stringResourceId Error String resource id
     */
    fun showErrorToast(stringResourceId: Int) {
        val toast = DynamicToast.makeError(context, context.getString(stringResourceId))
        toast.show()
    }

    /**
     * Success toast message
     *
     * @param stringResourceId String resource id
     */

    fun showSuccessToast(stringResourceId: Int) {
        val toast = DynamicToast.makeSuccess(context, context.getString(stringResourceId))
        toast.show()
    }

    /**
     * Shows progress
     */
    private fun showProgress(message: String) {
        // Setting the title on the shared dialog replaces any earlier message, so a second
        // showProgress changes the text of the dialog already open.
        progressDialog.setTitle(message)
        progressDialog.show()
    }
    fun showProgress(messageResource: Int) {
        showProgress(context.getString(messageResource))
    }

    fun showCommonProgress() {
        showProgress(R.string.commonLoading)
    }

    /**
     * Hides progress
     */
    fun hideProgress() {
        // Record exceptions instead of crashing
        try {
            progressDialog.dismiss()
            progressDialog.hide()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Shows common error toast
     */
    fun showCommonErrorToast() {
        showCustomErrorToast(R.string.commonError)
    }

    fun showCustomErrorToast(stringResourceId: Int) {
        val toast = DynamicToast.makeError(context, context.getString(stringResourceId))
        toast.show()
    }

    /**
     * Shows error dialog
     * @param text error string
     */
    fun showErrorDialog(text: String) {
        MaterialDialog(context)
                .message(R.string.commonError, text)
                .positiveButton(R.string.commonOk)
                .cancelable(true)
                .show()
    }

    fun showErrorDialog(errorStatus: Int) {
        // The status code becomes a string resource through
        // ApiClient.getServerErrorStringResource, then its text in the context's language.
        val errorString = getErrorString(errorStatus)
        showErrorDialog(errorString)
    }

    private fun getErrorString(errorCode: Int): String {
        return context.getString(ApiClient.getServerErrorStringResource(errorCode))
    }

    fun checkServerResponseShowErrorDialog(response: Response<*>): Boolean {
        // call some common checks and return status
        return checkServerResponseShowErrorDialog(response, true)
    }

    /**
     * Returns true only for a successful response, and shows feedback itself on every other path,
     * so callers only proceed on true.
     */
    fun checkServerResponseShowErrorDialog(response: Response<*>, logoutAutomatically: Boolean): Boolean {
        // call some common checks and return status
        if (checkServerError(response, logoutAutomatically)) {
            return true
        } else {
            // A failed response with a body is taken to be an ArvResponse whose Error.status names
            // the server-side error, for example a 200 reply with HasError true.
            if (response.body() != null) {
                val arvResponse = response.body() as ArvResponse

                showErrorDialog(arvResponse.Error.status)
            } else {

                // With no body, the HTTP code decides: 401 ends the session only when
                // logoutAutomatically is true, 404 suggests the server URL is wrong, and any other
                // code gets the generic error toast.
                if (response.code() == 401 && logoutAutomatically) {
                    // session terminated
                    // logout and go to login activity
                    showErrorToast(R.string.sessionTerminated)
                    sendLogoutBroadcast()
                } else {
                    if (response.code() == 404)
                        showErrorToast(R.string.checkServerUrl)
                    else
                        showCommonErrorToast()
                }
            }
            return false
        }
    }

    private fun checkServerError(response: Response<*>, logoutAutomatically: Boolean): Boolean {
        if (response.body() != null) {
            Log.d("ArvError", "Error: " + (response.body() as ArvResponse).Error)
        }
        // Success needs all three: HTTP 200, a non-null body, and HasError false. A 200 with
        // HasError true or a 500 both return false.
        return response.code() == 200 && response.body() != null && !(response.body() as ArvResponse).HasError
    }

    fun checkServerError(response: Response<*>): Boolean {
        return checkServerError(response, true)
    }

    private fun sendLogoutBroadcast() {
        val intent = Intent()
        // The broadcast tells listeners registered for ActivityBase.LOGOUT_ACTION to react, then
        // the login screen is started.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = ActivityBase.LOGOUT_ACTION
        context.sendBroadcast(intent)

        // launch login page
        context.startActivity(Intent(context, ActivityLogin::class.java))
    }
}
