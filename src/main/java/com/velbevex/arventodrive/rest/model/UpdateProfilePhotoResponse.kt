/*
 * Response to a profile photo upload. It extends ArvResponse with the new image URL, nested as
 * Record.Url, and both levels default to an empty URL.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class UpdateProfilePhotoResponse : ArvResponse() {
    @SerializedName("Record")
    var profilePhoto = ProfilePhoto()

    class ProfilePhoto {
        @SerializedName("Url")
        var imageUrl = ""
    }
}
