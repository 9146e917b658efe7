/*
 * Runs a two-step password reset. First the user enters a username; once
 * ActivityLogin.getServerConfigs reports success for it, forgotPassword is sent, and a success
 * swaps informationLayout for newPasswordLayout. Then a six-character code and a repeated new
 * password go to changePasswordWithCode, whose success shows a dialog that closes the activity.
 * Only one of the two layouts is visible at a time, and the toolbar's up button steps back from
 * the second to the first. Both requests show the shared progress indicator while they run and
 * report network failures to Crashlytics.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.velbevex.arventodrive.databinding.ActivityForgotPasswordBinding
import com.velbevex.arventodrive.helpers.analyticsPageOpened
import com.velbevex.arventodrive.rest.model.ArvResponse
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityForgotPassword : ActivityBase() {

    lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        analyticsPageOpened(this, "Forgot Password")

        initUI()
    }

    private fun initUI() {
        binding.toolbarLayout.toolbar.setTitle(R.string.forgotPassword)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Starts on the username step; the later steps toggle these two layouts as a pair.
        binding.informationLayout.visibility = View.VISIBLE
        binding.newPasswordLayout.visibility = View.GONE

        binding.sendButton.setOnClickListener {
            // The server lookup is keyed by the entered username, and the forgot-password request
            // is sent only after it succeeds.
            if (isInfoInputsCorrect()) {
                // Until a login has asked the configuration server, DriveApp.rest points at
                // ApiClient's placeholder address.
                ActivityLogin.getServerConfigs(binding.usernameEditText.text.toString(), object : ActivityLogin.ServerConfigListener {
                    override fun onResponse(isSuccessful: Boolean) {
                        if (isSuccessful) sendForgotPasswordInfo() else activityHelper.showErrorToast(R.string.checkServerUrl)
                    }
                })
            }
        }

        binding.saveButton.setOnClickListener {
            if (isNewPasswordInputsCorrect()) {
                sendNewPassword()
            }
        }

        // Clears a code error shown by validation or by the server as soon as the user edits the
        // field.
        binding.codeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                if (binding.codeTextInputLayout.error?.isNotEmpty() == true)
                    binding.codeTextInputLayout.error = null
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun sendNewPassword() {
        activityHelper.showCommonProgress()

        DriveApp.rest.changePasswordWithCode(
            binding.codeEditText.text.toString(),
            binding.newPasswordEditText.text.toString()
        ).enqueue(object : Callback<ArvResponse> {
            override fun onResponse(call: Call<ArvResponse>, response: Response<ArvResponse>) {
                // A rejected code is shown on the code field and the method returns here, so
                // neither the success dialog nor the Crashlytics report below runs.
                if (!activityHelper.checkServerError(response) && response.body()?.Error!!.status == ApiClient.ERROR_CONFIRMATION_CODE) {
                    binding.codeTextInputLayout.error = getString(R.string.codeError)
                    activityHelper.hideProgress()
                    return
                }

                // A true result counts as success; the dialog cannot be dismissed without pressing
                // OK, and that press finishes the activity.
                if (activityHelper.checkServerResponseShowErrorDialog(response)) {

                    MaterialDialog(this@ActivityForgotPassword)
                        .message(R.string.passwordChangedSuccessfully)
                        .positiveButton(R.string.errorDialogOk)
                        .cancelable(false)
                        .positiveButton {finish()}
                        .show()

                }else{
                    // Uses the server's error text when there is one, otherwise a fixed message.
                    FirebaseCrashlytics.getInstance().recordException(Throwable(response.body()?.Error?.errorString ?: "Send new password error"))
                }
                // Reached on both the success and error branches, so the progress indicator is
                // hidden either way.
                activityHelper.hideProgress()

            }

            override fun onFailure(call: Call<ArvResponse>, t: Throwable) {
                activityHelper.showCommonErrorToast()
                activityHelper.hideProgress()
                FirebaseCrashlytics.getInstance().recordException(t)

            }
        })
    }

    private fun sendForgotPasswordInfo() {
        activityHelper.showCommonProgress()

        DriveApp.rest.forgotPassword(
            binding.usernameEditText.text.toString(),
            "",
            getString(R.string.languageCode)
        ).enqueue(object : Callback<ArvResponse> {
            override fun onResponse(call: Call<ArvResponse>, response: Response<ArvResponse>) {
                // Hidden before any check, so every early return below leaves no progress
                // indicator on screen.
                activityHelper.hideProgress()

                // -1010 and -1001 keep the user on this step with their own message, and so does
                // any other failure with the common error. Only a success moves on to the code step.
                if (response.body()?.Error?.status == ApiClient.ERROR_CODE_REGISTERED_EMAIL) {
                    activityHelper.showErrorDialog(ApiClient.ERROR_CODE_REGISTERED_EMAIL)
                    return
                }

                if (response.body()?.Error?.status == ApiClient.ERROR_USERNAME_NOT_FOUND) {
                    activityHelper.showErrorDialog(baseContext.getString(R.string.userNotFound))
                    return
                }

                if (!activityHelper.checkServerResponseShowErrorDialog(response)) return

                // Empties the code-step fields so that a repeated request does not carry over an
                // old code or password.
                binding.codeEditText.setText(null)
                binding.newPasswordEditText.setText(null)
                binding.newPasswordReEditText.setText(null)

                binding.informationLayout.visibility = View.GONE
                binding.newPasswordLayout.visibility = View.VISIBLE
            }

            override fun onFailure(call: Call<ArvResponse>, t: Throwable) {
                activityHelper.showCommonErrorToast()
                activityHelper.hideProgress()
                FirebaseCrashlytics.getInstance().recordException(t)
            }

        })
    }

    private fun isNewPasswordInputsCorrect() : Boolean {
        // The code must be exactly six characters: "12345" fails here and puts the code error on
        // the field instead of a toast.
        if (binding.codeEditText.text.isNullOrEmpty() || binding.codeEditText.text!!.length != 6) {
            binding.codeTextInputLayout.error = getString(R.string.codeError)
            return false
        }
        // Both password fields must be non-empty and identical; "abc1" against "abc2" shows the
        // mismatch toast and sends nothing.
        if (binding.newPasswordEditText.text.isNullOrEmpty() || binding.newPasswordReEditText.text.isNullOrEmpty() || !binding.newPasswordEditText.text.toString().contentEquals(
                binding.newPasswordReEditText.text.toString()
            )) {
            activityHelper.showCustomErrorToast(R.string.passwordMismatch)
            return false
        }

        return true
    }

    private fun isInfoInputsCorrect() : Boolean {
        // Only emptiness is checked, so a username made only of spaces still passes.
        if (binding.usernameEditText.text.isNullOrEmpty()) {
            activityHelper.showCustomErrorToast(R.string.forgotPasswordInputError)
            return false
        }

        return true
    }

    /**
     * On the code step, up returns to the username step without finishing and keeps the entered
     * username; on the first step, it behaves like back. It returns true in both cases.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (binding.newPasswordLayout.visibility == View.VISIBLE) {
            binding.informationLayout.visibility = View.VISIBLE
            binding.newPasswordLayout.visibility = View.GONE
        } else {
            onBackPressed()
        }
        return true
    }
}
