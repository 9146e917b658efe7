/*
 * Models one GPS point of a trip, with its coordinates, speed, address, event type code and
 * timestamp, as read by Gson. The companion turns an event type code into a marker colour and a
 * localized title. Both lookups resolve resources from the Context they are given.
 */
package com.velbevex.arventodrive.rest.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.velbevex.arventodrive.R
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Class representing a trip point, it have all data of trip point
 */
class TripPoint {
    @SerializedName("LATITUDE")
    var latitude: Double = 0.0

    @SerializedName("LONGITUDE")
    var longitude: Double = 0.0

    /**
     * Builds a new LatLng from the two fields on every read, so it always matches the current
     * latitude and longitude.
     */
    val position: LatLng
        get() = LatLng(latitude, longitude)

    @SerializedName("SPEED")
    var speed: Double = 0.0

    @SerializedName("ADDRESS")
    var address: String = ""
    /**
     * Package type is here
     */
    @SerializedName("PKTTYPE")
    var packageType: String = ""
    /**
     * Date time of the point
     */
    @SerializedName("DATETIME")
    var dateTime: Date = Date()


    /**
     * Codes found in packageType. Only the four event codes get their own colour and title below.
     */
    companion object {
        const val START_PACKAGE_NAME = "START"
        const val END_PACKAGE_NAME = "END"
        const val PACKAGE_MARK = "MARK"
        const val PACKAGE_POSSIBLE_ACCIDENT = "ACDT"
        const val PACKAGE_HARSH_ACCELERATION = "ACC+"
        const val PACKAGE_SUDDEN_DECELERATION = "ACC-"
        const val PACKAGE_SPIN = "SLLM"

        // Resolves a colour resource to an ARGB int for the given Context. Any other code,
        // including START, END and MARK, gets commonRed, the same colour as a possible accident.
        fun getPackageColor(context: Context, packageName: String): Int {
            return when (packageName) {
                PACKAGE_SPIN -> ContextCompat.getColor(
                    context,
                    R.color.commonBlue
                )
                PACKAGE_HARSH_ACCELERATION -> ContextCompat.getColor(
                    context,
                    R.color.commonPurple
                )
                PACKAGE_POSSIBLE_ACCIDENT -> ContextCompat.getColor(
                    context,
                    R.color.commonRed
                )
                PACKAGE_SUDDEN_DECELERATION -> ContextCompat.getColor(
                    context,
                    R.color.commonOrange
                )
                else -> ContextCompat.getColor(context, R.color.commonRed)
            }
        }

        // Any code that is not listed, such as "START", falls back to the sudden-acceleration
        // title.
        fun getPackageTitle(context: Context, packageName: String): String {
            return when (packageName) {
                PACKAGE_SPIN -> context.getString(R.string.spin)
                PACKAGE_HARSH_ACCELERATION -> context.getString(R.string.suddenAcceleration)
                PACKAGE_POSSIBLE_ACCIDENT -> context.getString(R.string.possibleAccident)
                PACKAGE_SUDDEN_DECELERATION -> context.getString(R.string.suddenDeceleration)
                else -> context.getString(R.string.suddenAcceleration)
            }
        }
    }
}
