/*
 * Models the login reply: a "Record" object holding the session, user, group list and driver
 * profile sections.
 */
package com.velbevex.arventodrive.rest.model

import com.velbevex.arventodrive.data.DriverProfile
import com.velbevex.arventodrive.data.Group
import com.google.gson.annotations.SerializedName

class LoginResponse : ArvResponse() {

    /**
     * Groups and driverProfile start non-null, but sessionDetail, userDetail and record itself
     * stay null until set, so callers must check them.
     */
    class LoginResponseRecord {
        @SerializedName("SessionDetails")
        var sessionDetail: SessionDetail? = null

        @SerializedName("User")
        var userDetail: UserDetail? = null

        @SerializedName("Groups")
        var groups : ArrayList<Group> = ArrayList()

        @SerializedName("DriverProfile")
        var driverProfile: DriverProfile = DriverProfile()
    }
    @SerializedName("Record")
    var record: LoginResponseRecord? = null
}
