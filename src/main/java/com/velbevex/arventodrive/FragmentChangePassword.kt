/*
 * Lets the user change their password. The save button checks that both new-password fields match,
 * and only then passes the old and new password to ChangePasswordViewModel. The view model's
 * networkState LiveData then decides the outcome. SUCCESS shows a success toast and pops back to
 * the previous screen. FAILED shows an error toast with the state's message resource.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.velbevex.arventodrive.data.Status
import com.velbevex.arventodrive.databinding.FragmentChangePasswordBinding
import com.velbevex.arventodrive.ui.customviews.PasswordTextInputEditText
import com.velbevex.arventodrive.ui.viewmodels.ChangePasswordViewModel

/**
 * Fragment containing functionality of changing password
 *.
 */
class FragmentChangePassword : FragmentBase() {

    private lateinit var binding: FragmentChangePasswordBinding
    private lateinit var changePasswordViewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before the binding is set up: it creates the view model that the binding
        // receives next, and that lateinit is unset until this runs. The observer touches no
        // views, so observing before inflation is fine.
        subscribeUi()
        binding =
            FragmentChangePasswordBinding.inflate(inflater, container, false)
        binding.viewModel = changePasswordViewModel
        binding.lifecycleOwner = this
        initUi()
        return binding.root
    }

    override fun getPageName(): String {
        return "Change Password"
    }

    private fun subscribeUi() {
        changePasswordViewModel = ViewModelProvider(this).get(ChangePasswordViewModel::class.java)
        changePasswordViewModel.networkState.observe(viewLifecycleOwner) {
            // Any other status, such as a request still in progress, leaves the screen unchanged.
            if (it.status == Status.SUCCESS) {
                helper.showSuccessToast(R.string.passwordChangedSuccessfully)
                findNavController().popBackStack()
            } else if (it.status == Status.FAILED) {
                // Relies on a FAILED state carrying a message resource; a null one makes this
                // assertion throw.
                helper.showErrorToast(it.messageResource!!)
            }
        }
    }

    private fun initUi() {
        binding.saveButton.setOnClickListener {
            val newPassword =
                view!!.findViewById<PasswordTextInputEditText>(R.id.newPasswordEditText)
                    .text
                    .toString()
            val newPasswordRe =
                view!!.findViewById<PasswordTextInputEditText>(R.id.newPasswordReEditText)
                    .text
                    .toString()
            // Compares the text contents exactly. On a mismatch no request is sent and only the
            // mismatch toast appears.
            if (newPassword.contentEquals(newPasswordRe)) {
                changePasswordViewModel.updatePassword(
                    binding.oldPasswordEditText.text.toString(),
                    binding.newPasswordEditText.text.toString()
                )
            } else {
                helper.showErrorToast(R.string.passwordMismatch)
            }
        }
    }
}
