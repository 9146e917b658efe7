/*
 * Gson model of a user's account details. The text fields stay null when their keys are absent,
 * while USERACTIVE and SETPASSWORD default to 0.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class UserDetail {

    @SerializedName("USERNAME")
    var username: String? = null

    @SerializedName("NAMESURNAME")
    var nameSurname: String? = null

    @SerializedName("EMAIL")
    var email: String? = null

    @SerializedName("USERACTIVE")
    var userActive: Int = 0


    @SerializedName("SETPASSWORD")
    var setPassword: Int = 0
}
