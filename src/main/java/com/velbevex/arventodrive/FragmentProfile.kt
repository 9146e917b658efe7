/*
 * Shows the driver's profile and lets the user change the password or upload a new photo. The view
 * model's userInfo LiveData decides which rows are visible: a driver with an identification unit
 * sees only the card number, and others see plate, device id and vehicle type. TakeOrChoosePhoto
 * receives activity results forwarded from this fragment and hands the picked image back through
 * onImageFetched.
 */
package com.velbevex.arventodrive

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velbevex.arventodrive.data.User
import com.velbevex.arventodrive.databinding.FragmentProfileBinding
import com.velbevex.arventodrive.helpers.TakeOrChoosePhoto
import com.velbevex.arventodrive.ui.viewmodels.ProfileViewModel
import java.io.File

class FragmentProfile : FragmentBase(), TakeOrChoosePhoto.ImageSelectedListener {
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: FragmentProfileBinding
    private lateinit var takeOrChoosePhoto: TakeOrChoosePhoto


    /**
     * Only the Base64 text is uploaded, and the file argument goes unused.
     */
    override fun onImageFetched(imageBase64: String, imageFile: File) {
        profileViewModel.sendUserImage(imageBase64)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the binding exists; the observer still touches binding because LiveData
        // delivers only once the view lifecycle is started, after the assignment below.
        subscribeUi()
        binding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            viewModel = profileViewModel
            lifecycleOwner = this@FragmentProfile
        }
        initUi()
        return binding.root
    }

    private fun subscribeUi() {
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // Listen to the LiveData exposed in the ViewModel
        profileViewModel.userInfo.observe(viewLifecycleOwner, Observer<User> {
            (activity as ActivityMain).refreshNavViewInfo()
            // Each branch shows its own rows and hides the other set, so an update that switches
            // mode leaves no stale row visible.
            if (it.driverProfile.hasDriverIdentificationUnit()) {
                binding.driverIdentificationUnitLine.setValue(it.driverProfile.cardNumber)
                binding.driverIdentificationUnitLine.hideLine()
                showViews(binding.driverIdentificationUnitLine)
                hideViews(
                    binding.licensePlateLine,
                    binding.deviceIdLine,
                    binding.vehicleTypeLine
                )
            } else {
                binding.licensePlateLine.setValue(it.driverProfile.licensePlate)
                binding.deviceIdLine.setValue(it.driverProfile.deviceId)
                binding.vehicleTypeLine.setValue(it.driverProfile.vehicleType)
                showViews(
                    binding.licensePlateLine,
                    binding.deviceIdLine,
                    binding.vehicleTypeLine
                )
                hideViews(
                    binding.driverIdentificationUnitLine
                )
            }
        })
    }

    private fun hideViews(vararg rows: View) {
        for (row in rows) {
            row.visibility = View.GONE
        }
    }

    private fun showViews(vararg rows: View) {
        for (row in rows) {
            row.visibility = View.VISIBLE
        }
    }

    private fun initUi() {
        binding.changePasswordButton.setOnClickListener {
            this.findNavController()
                .navigate(R.id.action_fragmentProfile_to_fragmentChangePassword, null)
        }
        // Wires the photo button and registers this fragment to receive the picked image.
        takeOrChoosePhoto = TakeOrChoosePhoto(this, binding.updatePhotoButton, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so the helper can match its own request codes.
        takeOrChoosePhoto.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPageName(): String {
        return "Profile"
    }

    /**
     * Cancelling the photo choice needs no action here.
     */
    override fun onCanceled() {}
}
