/*
 * Session id and user name from the login reply; both are lateinit, so reading either before it is
 * set throws.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SessionDetail {

    @SerializedName("SessionId")
    @Expose
    lateinit var sessionId: String

    @SerializedName("UserName")
    @Expose
    lateinit var userName: String

}
