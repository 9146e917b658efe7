/*
 * Gson model for one day's trips, listed under "Data", with the day under "Date". When the keys
 * are missing, they default to an empty list and the creation time.
 */
package com.velbevex.arventodrive.rest.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

class TripsInDay {
    @SerializedName("Data")
    val tripList : ArrayList<TripData> = ArrayList()

    @SerializedName("Date")
    val date : Date = Date()

}
