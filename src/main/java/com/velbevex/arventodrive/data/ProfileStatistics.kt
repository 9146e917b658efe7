/*
 * Driver profile scores read by Gson, each staying -1 unless the JSON supplies its key.
 */
package com.velbevex.arventodrive.data

import com.google.gson.annotations.SerializedName

class ProfileStatistics {
    @SerializedName("REFLEX")
    var reflex: Int = -1
    @SerializedName("RISK")
    var risk: Int = -1
    @SerializedName("SPEED_TREND")
    var speedTrend: Int = -1
    @SerializedName("SAVING_TREND")
    var savingTrend: Int = -1
    @SerializedName("OBEY_RULE")
    var obeyRule: Int = -1
}
