/*
 * Server reply for a violation distribution query. It carries a nullable Data item list and a
 * Count on top of the ArvResponse base.
 */
package com.velbevex.arventodrive.rest.model.violationdistribution

import com.velbevex.arventodrive.rest.model.ArvResponse
import com.google.gson.annotations.SerializedName

data class ViolationDistributionResponse(
    @SerializedName("Reference")
    val reference: Int = 0,

    @SerializedName("Data")
    val data: List<ViolationDistributionItem>?,

    @SerializedName("Record")
    val record: Record,

    @SerializedName("Count")
    val count: Int = 0
) :ArvResponse()
