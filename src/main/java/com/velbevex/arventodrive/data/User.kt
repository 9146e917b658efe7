/*
 * User details plus a session id that is always read back with a prefix.
 */
package com.velbevex.arventodrive.data

class User {
    lateinit var userName: String
    private val KEY_SESSION_ID = "sid "
    var nameSurname = ""
    var email = ""
    var userPhoto = ""
    var driverProfile = DriverProfile()
    var sessionId = ""
        get() {
            return KEY_SESSION_ID + field
        }
        set

}
