/*
 * Runs the login screen. Each time it resumes, it checks connectivity and fetches Firebase Remote
 * Config. Builds older than the remote minimum are blocked with a non-cancelable update dialog;
 * otherwise it tries a session-based auto login for a stored user. Manual login first validates
 * both fields, then getServerConfigs resolves a per-user server and replaces DriveApp.rest before
 * the login call is sent, so every login request is made from inside that callback. Both login
 * paths end in loginResponse, which either saves the user and leaves for onboarding or the main
 * screen, or drops back to the input form. setSplashVisible switches between the splash and the
 * form at each of these points.
 */
package com.velbevex.arventodrive

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.velbevex.arventodrive.data.User
import com.velbevex.arventodrive.databinding.ActivityLoginBinding
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.helpers.ServerLocation
import com.velbevex.arventodrive.helpers.UserCountryHelper
import com.velbevex.arventodrive.helpers.analyticsPageOpened
import com.velbevex.arventodrive.rest.model.ConfigApiResponse
import com.velbevex.arventodrive.rest.model.LoginResponse
import com.velbevex.arventodrive.rest.retrofit.ApiClient
import com.velbevex.arventodrive.ui.viewmodels.LoginViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import java.net.UnknownHostException
import java.util.Date
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state moves between the splash (config or auto login pending) and the input form (waiting
 * for the user); the update dialog sits on top when the build is too old.
 */
class ActivityLogin : ActivityBase() {
    companion object {
        private const val FIREBASE_MIN_APP_VERSION_CODE_KEY = "min_app_version_code"
        /**
         * Remote Config fetch takes seconds, so 36000 is ten hours; fetched values younger than
         * that are reused instead of going to the network.
         */
        private const val FIREBASE_REMOTE_CONFIG_CACHE_EXPIRATION = 36000L

        /**
         * Asks the config API which server serves userName; for user "ali" the URL is configApiUrl
         * + "/configurationapi/server/ali", and the current epoch milliseconds go in as the second
         * argument. The listener gets false for a non-2xx code, an empty body or a network
         * failure, and DriveApp.rest is left as it was in those cases.
         */
        fun getServerConfigs(userName: String, listener: ServerConfigListener) {
            val url = PreferenceHelper.configApiUrl + "/configurationapi/server/" + userName

            DriveApp.rest.getServerSettings(url, Date().time).enqueue(object :
                Callback<ConfigApiResponse> {
                override fun onResponse(
                    call: Call<ConfigApiResponse>,
                    response: Response<ConfigApiResponse>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // When apiV4Address is null, the fixed fallback address is used instead.
                        ApiClient.createInterface(
                            response.body()!!.getFixedUrlForRetrofit(
                                response.body()!!.apiV4Address ?: "https://mobileapi.example"
                            )
                        )

                        // Assigned before the listener runs, so callers that use DriveApp.rest
                        // inside onResponse already talk to the returned server.
                        DriveApp.rest = ApiClient.getClient()

                        listener.onResponse(true)
                    } else {
                        listener.onResponse(false)
                    }
                }

                override fun onFailure(call: Call<ConfigApiResponse>, t: Throwable) {
                    listener.onResponse(false)
                }
            })
        }
    }

    /**
     * Kept so repeated resumes reuse one dialog; showUpdateDialog builds it only while this is
     * null.
     */
    private var updateRequiredDialog: MaterialDialog? = null
    private lateinit var loginViewModel: LoginViewModel

    private lateinit var binding: ActivityLoginBinding

    /**
     * binding must exist before initViews, which reads its views. The lifecycleOwner lets LiveData
     * bound in the layout update the fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@ActivityLogin, R.layout.activity_login)

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.loginViewModel = loginViewModel

        binding.lifecycleOwner = this

        // Needs loginViewModel already assigned, since initViews asks it to load the last user
        // name.
        initViews()

        // Assigned here so the lateinit field is ready before onResume, which always follows
        // onCreate.
        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        analyticsPageOpened(this, "Login")
    }

    /**
     * Runs on every return to this screen, including coming back from server selection or the
     * store, so the version gate and auto login repeat each time.
     */
    override fun onResume() {
        super.onResume()

        // The splash stays up while config and auto login are pending; offline goes straight to
        // the form with a toast.
        if (ArvUtils.checkInternet(this)) {
            setSplashVisible(true)
            getRemoteConfigsAndCheckVersion()
        } else {
            setSplashVisible(false)
            DynamicToast.makeError(baseContext, getString(R.string.internetConnectionError)).show()
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("No connection error"))
        }
    }

    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Version gate. The fetch result decides whether to go on; after fetchAndActivate completes,
     * the installed version code is compared with the active remote minimum. If the build is too
     * old, the dialog is shown and the splash stays. Otherwise tryAutoLogin decides, and false
     * means no login call is in flight, so the form is shown here.
     */
    private fun getRemoteConfigsAndCheckVersion() {
        firebaseRemoteConfig.fetch(FIREBASE_REMOTE_CONFIG_CACHE_EXPIRATION)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // The comparison runs whatever this task's result is, and reads whichever
                    // values are active at that moment.
                    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(object :
                        OnCompleteListener<Boolean> {
                        override fun onComplete(task: Task<Boolean>) {

                            // Version code of this build, compared against the remote minimum
                            val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
                            // getLong returns 0 when the key has no value, so every build passes
                            // then. With a remote value of 42, a build with code 41 gets the
                            // dialog and a build with code 42 goes on to auto login.
                            if (versionCode < firebaseRemoteConfig.getLong(
                                    FIREBASE_MIN_APP_VERSION_CODE_KEY
                                )
                            ) {
                                showUpdateDialog()
                            } else if (!tryAutoLogin()) {
                                setSplashVisible(false)
                            }
                        }
                    })
                } else {
                    // A failed fetch shows the form with a generic error and logs a non-fatal to
                    // Crashlytics.
                    setSplashVisible(false)
                    DynamicToast.makeError(baseContext, getString(R.string.commonError)).show()
                    FirebaseCrashlytics.getInstance()
                        .recordException(Throwable("Firebase remote config task not successful"))
                }
            }
    }

    /**
     * The dialog cannot be cancelled, so the blocked user can only go to the store. The isShowing
     * check stops a second show when onResume runs while it is already up.
     */
    private fun showUpdateDialog() {
        if (updateRequiredDialog == null) {
            updateRequiredDialog =
                MaterialDialog(this).title(R.string.updateRequired)
                    .message(R.string.updateRequiredMessage)
                    .positiveButton(R.string.googlePlay)
                    .cancelable(false)
                    .icon(R.drawable.notification_warning_icon)
                    .positiveButton {
                        // Tries the store app's market: link first; if no activity handles it,
                        // ActivityNotFoundException switches to the web store page.
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        "market://details?id=${this@ActivityLogin.packageName}"
                                    )
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        "https://play.google.com/store/apps/details?id=${this@ActivityLogin.packageName}"
                                    )
                                )
                            )
                        }
                    }
        }
        updateRequiredDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * true shows only the splash; false hides it and shows both the form and the server-selection
     * button, so exactly one of the two states is visible.
     */
    private fun setSplashVisible(visibility: Boolean) {
        binding.splashLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.inputLayout.visibility = if (visibility) View.GONE else View.VISIBLE
        binding.externalUrlButton.visibility = if (visibility) View.GONE else View.VISIBLE
    }

    private fun initViews() {
        binding.forgotPasswordButton.setOnClickListener {
            startActivity(
                Intent(
                    this@ActivityLogin,
                    ActivityForgotPassword::class.java
                )
            )
        }

        // Validation, server lookup and the login call all happen in manualLogin.
        binding.loginButton.setOnClickListener { manualLogin() }

        // Lets the ViewModel prefill the username from the last login, which tryAutoLogin later
        // reads back from the field.
        loginViewModel.getLastLoggedUserFromPref()

        binding.externalUrlButton.setOnClickListener {
            startActivity(
                Intent(
                    this@ActivityLogin,
                    ActivityServerSelection::class.java
                )
            )
        }
    }

    /**
     * Order is connectivity, field check, progress, server lookup, then login. Once the progress
     * is shown, every exit (login response, login failure, lookup failure) hides it again.
     */
    private fun manualLogin() {
        if (ArvUtils.checkInternet(this@ActivityLogin)) {
            if (!hasTextInputError()) {
                activityHelper.showCommonProgress()

                // The typed username chooses the server, and the same text is sent again to the
                // login call.
                getServerConfigs(binding.usernameEditText.text.toString(), object : ServerConfigListener {
                    override fun onResponse(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            // Arguments are username, password, app name, the device time zone id
                            // (for example "Europe/Istanbul"), the language code resource, an
                            // empty string and the OS constant.
                            DriveApp.rest.login(
                                binding.usernameEditText.text.toString(),
                                binding.passwordEditText.text.toString(),
                                ApiClient.APP_NAME,
                                TimeZone.getDefault().id,
                                getString(R.string.languageCode),
                                "",
                                ApiClient.OS
                            ).enqueue(object :
                                Callback<LoginResponse> {
                                override fun onResponse(
                                    call: Call<LoginResponse>,
                                    response: Response<LoginResponse>
                                ) {
                                    activityHelper.hideProgress()

                                    loginResponse(response)
                                }

                                override fun onFailure(
                                    call: Call<LoginResponse>,
                                    t: Throwable
                                ) {
                                    // UnknownHostException means the server host could not be
                                    // resolved, so the user is pointed at the server URL; other
                                    // failures get the generic toast.
                                    if (t is UnknownHostException) {
                                        activityHelper.showErrorToast(R.string.checkServerUrl)
                                    } else {
                                        activityHelper.showCommonErrorToast()
                                    }

                                    FirebaseCrashlytics.getInstance().recordException(t)
                                    activityHelper.hideProgress()
                                }
                            })
                        } else {
                            activityHelper.hideProgress()
                            activityHelper.showErrorToast(R.string.checkServerUrl)
                        }
                    }
                })
            }
        } else {
            DynamicToast.makeError(baseContext, getString(R.string.internetConnectionError)).show()
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("No connection error"))
        }
    }

    /**
     * Callback for getServerConfigs; true only after the new REST client has been installed.
     */
    interface ServerConfigListener {
        fun onResponse(isSuccessful: Boolean)
    }

    /**
     * Returns true only when a user is stored and the device is online. In that case the session
     * login has started and its callbacks own the splash. Returns false when no user is stored or
     * the device is offline, and the caller then shows the form. Server selection may be opened
     * first, and the rest of the method still runs.
     */
    private fun tryAutoLogin(): Boolean {
        val userCountryHelper = UserCountryHelper(baseContext)
        // All three must hold: nobody is stored, the location is not TR, and no server has been
        // chosen yet.
        if (PreferenceHelper.user == null && userCountryHelper.getServerLocation() != ServerLocation.TR && !PreferenceHelper.isServerSelected) {
            // Users outside the TR server region pick a server first
            startActivity(
                Intent(
                    this,
                    ActivityServerSelection::class.java
                )
            )
        }

        if (ArvUtils.checkInternet(this)) {
            if (PreferenceHelper.user != null) {
                // The server is looked up from the current username field text, which was
                // prefilled by the ViewModel in initViews.
                getServerConfigs(binding.usernameEditText.text.toString(), object : ServerConfigListener {
                    override fun onResponse(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            // Restores the session with sessionId alone; no password is sent.
                            DriveApp.rest.loginWithSession(
                                sessionId
                            )
                                .enqueue(object :
                                    Callback<LoginResponse> {
                                    override fun onResponse(
                                        call: Call<LoginResponse>,
                                        response: Response<LoginResponse>
                                    ) {
                                        loginResponse(response)
                                    }

                                    override fun onFailure(
                                        call: Call<LoginResponse>,
                                        t: Throwable
                                    ) {
                                        activityHelper.showCommonErrorToast()

                                        setSplashVisible(false)

                                        FirebaseCrashlytics.getInstance().recordException(t)
                                    }
                                })
                        } else {
                            setSplashVisible(false)
                            activityHelper.showErrorToast(R.string.checkServerUrl)
                        }
                    }
                })

                // Returns before any network callback, which only tells the caller that a login is
                // in progress.
                return true
            }
        } else {
            FirebaseCrashlytics.getInstance()
                .recordException(Throwable("No connection error"))
            DynamicToast.makeError(baseContext, getString(R.string.internetConnectionError)).show()
        }

        return false
    }

    /**
     * Three outcomes. A 401 for a non-TR user with no server chosen opens server selection. A
     * response accepted by checkServerResponseShowErrorDialog (called with false) builds and saves
     * the user. Anything else shows the form and logs the server's error string, or a fallback
     * text when there is none.
     */
    private fun loginResponse(response: Response<LoginResponse>) {
        val userCountryHelper = UserCountryHelper(baseContext)
        if (response.code() == 401 && userCountryHelper.getServerLocation() != ServerLocation.TR && !PreferenceHelper.isServerSelected) {
            // Users outside the TR server region pick a server first
            startActivity(
                Intent(
                    this,
                    ActivityServerSelection::class.java
                )
            )
        } else if (activityHelper.checkServerResponseShowErrorDialog(
                response,
                false
            )
        ) {
            // Reads body and record on the basis that checkServerResponseShowErrorDialog accepted
            // the response.
            val sessionDetail = response.body()!!.record!!.sessionDetail
            val userDetail = response.body()!!.record!!.userDetail

            // Both details are needed; if either is missing, the user sees a generic toast and the
            // form, and "Login data error" is logged.
            if (sessionDetail != null && userDetail != null) {
                val user = User()

                // Null name, email and photo URL are stored as empty strings.
                user.nameSurname = userDetail.nameSurname ?: ""
                user.userName = sessionDetail.userName
                user.email = userDetail.email ?: ""
                user.sessionId = sessionDetail.sessionId
                user.userPhoto = response.body()!!.record!!.driverProfile.userImageUrl ?: ""
                user.driverProfile = response.body()!!.record!!.driverProfile

                // Each successful login replaces the stored groups and clears the response cache
                // before the new user is saved.
                DriveApp.groupRepository.setGroups(
                    response.body()!!.record!!.groups,
                    context = baseContext
                )
                DriveApp.responseCache.clearCache()
                FirebaseCrashlytics.getInstance()
                    .setUserId("Username: " + user.userName + " UserNameSurname: " + user.nameSurname)

                // tryAutoLogin checks this stored user on the next resume; the user name also
                // prefills the field next time.
                PreferenceHelper.user = user
                PreferenceHelper.lastLoggedInUserName = user.userName

                // The flag is set before navigating, so onboarding opens only on the first
                // successful login.
                if (!PreferenceHelper.isOnBoardShowed) {
                    PreferenceHelper.onBoardShowed()
                    startActivity(
                        Intent(
                            this,
                            ActivityOnboard::class.java
                        )
                    )
                } else
                    startActivity(
                        Intent(
                            this,
                            ActivityMain::class.java
                        )
                    )

                // Removes the login screen, so pressing back from the next screen does not return
                // here.
                finish()
            } else {
                activityHelper.showCommonErrorToast()
                setSplashVisible(false)

                FirebaseCrashlytics.getInstance()
                    .recordException(Throwable("Login data error"))
            }
        } else {
            setSplashVisible(false)
            FirebaseCrashlytics.getInstance()
                .recordException(
                    Throwable(
                        response.body()?.Error?.errorString
                            ?: "Login response error"
                    )
                )
        }
    }

    /**
     * Returns true when a field is empty. Username is checked first and shown inline on its
     * layout; an empty password gets a toast. Only one error appears per attempt.
     */
    private fun hasTextInputError(): Boolean {
        if (binding.usernameEditText.text.isNullOrEmpty()) {
            binding.usernameTextInputLayout.error = getString(R.string.usernameEmptyError)
        } else if (binding.passwordEditText.text.isNullOrEmpty()) {
            activityHelper.showErrorToast(R.string.passwordEmptyError)
        } else {
            return false
        }

        return true
    }
}
