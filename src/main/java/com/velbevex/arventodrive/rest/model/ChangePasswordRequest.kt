/*
 * Request body that Gson serializes with the user's current password and the replacement password.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest {

    @SerializedName("current_password")
    var currentPassword: String = ""

    @SerializedName("password")
    var newPassword: String = ""

}
