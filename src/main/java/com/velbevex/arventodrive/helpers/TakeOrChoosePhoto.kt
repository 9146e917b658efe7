/*
 * Lets the user take a photo with the camera or pick one from the gallery, and hands the result
 * back as a Base64 string together with the picked file. Building the object binds a click on
 * chooseButton to a list dialog. The chosen index checks the matching permission, asks for it
 * through Dexter if it is missing, then opens the camera or gallery through EasyImage with the
 * fragment. The host fragment must forward its onActivityResult here, where EasyImage resolves the
 * picked file, Compressor shrinks it, and the Base64 result goes to the ImageSelectedListener. The
 * activity is read once at construction and shared by the dialog, the permission checks and
 * compression.
 */
package com.velbevex.arventodrive.helpers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.velbevex.arventodrive.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

class TakeOrChoosePhoto(val fragment: Fragment, val chooseButton: View, val imageSelectedListener: ImageSelectedListener)  {

    /**
     * Read when the object is built, so the fragment must already be attached to an activity or
     * this throws a NullPointerException.
     */
    private var activity: Activity = fragment.activity!!

    init {
        chooseButton.setOnClickListener { showDialog() }
    }

    private fun showDialog() {
        MaterialDialog(activity).show {
            title(R.string.chooseOrTakePicture)
            // Labels come from the chooseOrTake array resource, but only the index is passed on,
            // so the array order must match the 0 and 1 checks in dialogItemSelected.
            listItems(R.array.chooseOrTake, null) { _, index, _ ->
                dialogItemSelected(index)
            }
        }
    }

    // Index 0 takes a photo with the camera, index 1 picks one from the gallery
    private fun dialogItemSelected(index: Int) {
        // Indexes other than 0 and 1 fall through and do nothing.
        if (index == 0) {
            if (checkCameraPermission()){
                takePhoto()
            }else{
                // Dexter prompts only when the permission is missing; on a grant,
                // cameraPermissionListener opens the camera.
                Dexter.withActivity(activity).withPermission(Manifest.permission.CAMERA).withListener(cameraPermissionListener).check()
            }
        } else if (index == 1){
            if (checkReadWriteExternalStoragePermission()){
                chooseFromGallery()
            }else{
                // Both storage permissions are requested together, and galleryPermissionListener
                // opens the gallery only if every one of them is granted.
                Dexter.withActivity(activity).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(galleryPermissionListener).check()

            }
        }
    }

    private val galleryPermissionListener = object : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
            if (report.areAllPermissionsGranted()){
                chooseFromGallery()
            }
        }

        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
            // Goes straight on to the system prompt without showing a rationale first.
            token.continuePermissionRequest()
        }
    }

    private val cameraPermissionListener = object : PermissionListener {
        override fun onPermissionGranted(response: PermissionGrantedResponse) {
            takePhoto()
        }

        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
            token.continuePermissionRequest()
        }

        // A refused camera permission ends the flow with no call to imageSelectedListener.
        override fun onPermissionDenied(response: PermissionDeniedResponse) {}
    }

    private fun takePhoto(){
        // The picked image does not come back from this call; it arrives through the fragment's
        // onActivityResult, which must call this class's onActivityResult.
        EasyImage.openCamera(fragment, 0)
    }
    private fun chooseFromGallery(){
        EasyImage.openGallery(fragment, 0)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only onImagePicked is overridden here, so other outcomes are left to DefaultCallback. A
        // failed encode is passed on as onCanceled, not as an error.
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, object : DefaultCallback() {
            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
                val fileAsBase64 = getFileAsBase64(imageFile)
                if (fileAsBase64 == null){
                    imageSelectedListener.onCanceled()
                }else{
                    imageSelectedListener.onImageFetched(fileAsBase64, imageFile)
                }
            }
        })
    }
    /**
     * The caller implements this; onImageFetched receives the Base64 of the compressed image
     * together with the file EasyImage picked.
     */
    interface ImageSelectedListener {
        fun onImageFetched(imageBase64: String, imageFile: File)
        fun onCanceled()

    }

    private fun checkCameraPermission(): Boolean {
        val permission = Manifest.permission.CAMERA
        val permissionResult = activity.checkCallingOrSelfPermission(permission)
        return permissionResult == PackageManager.PERMISSION_GRANTED
    }
    private fun checkReadWriteExternalStoragePermission():Boolean{
        val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE
        val readResult = activity.checkCallingOrSelfPermission(readPermission)
        val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        val writeResult = activity.checkCallingOrSelfPermission(writePermission)

        // Both permissions must be granted; if only one is granted, the user still goes through
        // the Dexter request.
        return (readResult == PackageManager.PERMISSION_GRANTED) && (writeResult == PackageManager.PERMISSION_GRANTED)
    }
    /**
     * Returns null on IOException after printing it and recording it to Crashlytics, which
     * onActivityResult turns into onCanceled.
     */
    fun getFileAsBase64(imageFile: File):String?{
        return try {
            // Scales the image to fit within 400 by 400 pixels and writes it as a PNG to a new
            // file.
            val compressedFile = Compressor(activity)
                    .setMaxWidth(400)
                    .setMaxHeight(400)
                    .setQuality(100)
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .compressToFile(imageFile)
            val fileAsBase64 = encodeFileToBase64Binary(compressedFile)
            // The compressed copy is only needed for encoding, so it is deleted as soon as its
            // Base64 is built.
            compressedFile.delete()
            fileAsBase64
        } catch (e: IOException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)

            null
        }
    }

    @Throws(IOException::class)
    fun encodeFileToBase64Binary(file: File): String {
        val bytes = loadFile(file)
        // NO_WRAP keeps the whole Base64 output on one line, with no line breaks inserted.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    private fun loadFile(file: File): ByteArray {
        return file.readBytes()
    }

}
