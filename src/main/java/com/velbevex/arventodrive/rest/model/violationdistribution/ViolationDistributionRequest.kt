/*
 * Request body with a date range and an optional package list, serialized by Gson. equals and
 * hashCode are overridden because the data class defaults would treat packages by array identity.
 */
package com.velbevex.arventodrive.rest.model.violationdistribution

import com.google.gson.annotations.SerializedName

data class ViolationDistributionRequest(
    @SerializedName("startDate")
    val startDate: String = "",
    @SerializedName("endDate")
    val endDate: String = "",
    @SerializedName("packages")
    val packages: Array<String>?
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViolationDistributionRequest

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // Two null lists count as equal, while exactly one null list makes the requests differ.
        if (packages != null) {
            if (other.packages == null) return false
            if (!packages.contentEquals(other.packages)) return false
        } else if (other.packages != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        // A null packages list adds 0, which keeps hashCode consistent with equals for the null
        // case.
        result = 31 * result + (packages?.contentHashCode() ?: 0)
        return result
    }
}
