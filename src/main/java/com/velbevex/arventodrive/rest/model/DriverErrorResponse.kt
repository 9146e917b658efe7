/*
 * Gson response model whose "Record" object holds the error distances and the violation
 * distributions.
 */
package com.velbevex.arventodrive.rest.model

import com.velbevex.arventodrive.data.ErrorDistances
import com.velbevex.arventodrive.data.ErrorDistributions
import com.google.gson.annotations.SerializedName

class DriverErrorResponse : ArvResponse() {

    @SerializedName("Record")
    lateinit var driverErrors: DriverErrorResponseRecord

    /**
     * A missing "Record", "Distances" or "Violations" key leaves its lateinit unset, so reading it
     * throws UninitializedPropertyAccessException.
     */
    class DriverErrorResponseRecord {

        @SerializedName("Distances")
        lateinit var errorDistances: ErrorDistances

        @SerializedName("Violations")
        lateinit var errorDistributions: ErrorDistributions

    }

}
