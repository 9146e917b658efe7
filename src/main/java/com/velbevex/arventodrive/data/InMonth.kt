/*
 * Holds a month and a year read by Gson; monthStringResource reads ArvUtils.DATE_STRINGS at month
 * - 1, so March (3) reads entry 2.
 */
package com.velbevex.arventodrive.data

import com.velbevex.arventodrive.helpers.ArvUtils
import com.google.gson.annotations.SerializedName

open class InMonth {
    /**
     * 1 for January through 12 for December; -1 means no data.
     */
    @SerializedName("MONTH")
    var month: Int = -1
    @SerializedName("YEAR")
    var year: Int = -1

    val monthStringResource: Int
        get() = ArvUtils.DATE_STRINGS[month - 1]
}
