/*
 * Holds one violation record that Gson fills from the server's upper-case JSON keys. It adds
 * display helpers: a formatted date, a tint colour chosen by packet type, and a map coordinate. It
 * implements Parcelable so it can travel in Android bundles and intents. The private Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.velbevex.arventodrive.rest.model.violationdistribution

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.helpers.ArvUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class ViolationDistributionItem(
    @SerializedName("POSTALCODE")
    val postalcode: String = "",

    @SerializedName("DOUBLEVALUE")
    val doublevalue: String? = null,

    @SerializedName("NODE")
    val node: String = "",

    @SerializedName("PKTTYPE")
    val pkttype: String = "",

    @SerializedName("ROAD")
    val road: String = "",

    @SerializedName("LONGITUDE")
    val longitude: Double = 0.0,

    @SerializedName("ALTITUDE")
    val altitude: Int = 0,

    @SerializedName("LAKERIVERSEA")
    val lakeriversea: String = "",

    @SerializedName("COURSE")
    val course: Double = 0.0,

    @SerializedName("REGION")
    val region: String? = null,

    @SerializedName("SPEED")
    val speed: Double = 0.0,

    @SerializedName("VILLAGE")
    val village: String = "",

    @SerializedName("DISTRICT")
    val district: String = "",

    @SerializedName("AREA")
    val area: String = "",

    @SerializedName("DATETIME")
    val datetime: String = "",

    @SerializedName("BUILDING")
    val building: String = "",

    @SerializedName("CITY")
    val city: String = "",

    @SerializedName("COUNTRY")
    val country: String = "",

    @SerializedName("TOWN")
    val town: String = "",

    @SerializedName("ADDRESS")
    val address: String = "",


    @SerializedName("LATITUDE")
    val latitude: Double = 0.0,

    @SerializedName("ODOMETER")
    val odometer: Double = 0.0

) : Parcelable {

    /**
     * Maps pkttype codes to colour resource ids. The lookup is exact and case-sensitive, so "ACC+"
     * gives suddenAccelerationColor while "acc+" finds nothing. Because this is a body property,
     * it is not part of equals, hashCode or the parcel.
     */
    private val colorTintHash: HashMap<String, Int> = hashMapOf(
        Pair("ACC+", R.color.suddenAccelerationColor),
        Pair("ACC-", R.color.suddenDecelerationColor),
        Pair("SLLM", R.color.spinColor),
        Pair("ACDT", R.color.possibleAccidentColor)
    )


    /**
     * Hands the raw server datetime string to ArvUtils for conversion to the client format.
     */
    fun getFormattedDate() :String{
        return ArvUtils.convertServerStringToClientString(datetime)
    }

    /**
     * Looks up a resource id and resolves it to a colour int through the context, so the result
     * depends on the app's resources.
     */
    fun getColorTint(context :Context) :Int{
        val tintColor = colorTintHash.get(pkttype)

        // Unknown packet types fall back to the common purple tint
        return ContextCompat.getColor(context,tintColor?:R.color.commonPurple)
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them. Non-null String fields use !!,
     * so a null in the parcel throws. doublevalue and region are nullable and read without it.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * The write order must mirror the Parcel constructor. A new field has to be added at the same
     * position in both, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postalcode)
        parcel.writeString(doublevalue)
        parcel.writeString(node)
        parcel.writeString(pkttype)
        parcel.writeString(road)
        parcel.writeDouble(longitude)
        parcel.writeInt(altitude)
        parcel.writeString(lakeriversea)
        parcel.writeDouble(course)
        parcel.writeString(region)
        parcel.writeDouble(speed)
        parcel.writeString(village)
        parcel.writeString(district)
        parcel.writeString(area)
        parcel.writeString(datetime)
        parcel.writeString(building)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(town)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(odometer)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ViolationDistributionItem> {
        override fun createFromParcel(parcel: Parcel): ViolationDistributionItem {
            return ViolationDistributionItem(parcel)
        }

        /**
         * Gives the framework an all-null array that it then fills.
         */
        override fun newArray(size: Int): Array<ViolationDistributionItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Built on each access rather than stored, so it is never parcelled. It is (0.0, 0.0) when the
     * coordinates were absent from the JSON.
     */
    val coordinate: LatLng get() {
        return LatLng(latitude,longitude)
    }

}
