/*
 * Fields shared by every server response model, which subclasses inherit so that Gson fills them
 * alongside their own data.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName

/**
 * Common part of every server response. Error starts non-null, so a body without an "Error" key
 * reads as status 0.
 */
open class ArvResponse {
    /**
     * The property names keep the capitalized JSON keys.
     */
    @SerializedName("HasError")
    var HasError: Boolean = false

    @SerializedName("Error")
    var Error: Error = Error()

    /**
     * Declared in the companion because a class member may not share the property's name.
     */
    companion object {
        class Error {
            @SerializedName("Status")
            var status: Int = 0

            @SerializedName("ErrorString")
            var errorString: String? = null

            /**
             * Gives a readable form for logs. A fresh Error prints as Error(status=0,
             * errorString=null).
             */
            override fun toString(): String = "Error(status=$status, errorString=$errorString)"
        }
    }
}
