/*
 * Body of a feedback request. Every field starts as an empty string, so Gson sends an unset field
 * as "" rather than leaving it out, as it would for null.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

class FeedbackRequest {
    @SerializedName("title")
    var title: String = ""
    @SerializedName("subject")
    var subject: String = ""
    @SerializedName("info")
    var info: String = ""
    @SerializedName("mail")
    var mail: String = ""
    @SerializedName("phone")
    var phone: String = ""
    @SerializedName("version")
    var version: String = ""
}
