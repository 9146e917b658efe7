/*
 * Request body that sends a profile image as a Base64 string under "image".
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class UpdateProfilePhotoRequest {
    @SerializedName("image")
    var imageBase64 = ""
}
