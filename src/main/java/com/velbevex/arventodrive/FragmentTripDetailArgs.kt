/*
 * Converts the trip-detail screen's optional TripData to and from a Bundle under the key
 * "tripData". toBundle writes the trip, and fromBundle reads it back. A missing key gives a null
 * trip.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velbevex.arventodrive.rest.model.TripData
import java.io.Serializable

data class FragmentTripDetailArgs(
    val tripData: TripData? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. If TripData implements neither, the Bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
            result.putParcelable("tripData", this.tripData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripData::class.java)) {
            result.putSerializable("tripData", this.tripData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentTripDetailArgs {
            // Setting this class loader lets the stored TripData be rebuilt from the Bundle.
            bundle.setClassLoader(FragmentTripDetailArgs::class.java.classLoader)
            val __tripData : TripData?
            if (bundle.containsKey("tripData")) {
                if (Parcelable::class.java.isAssignableFrom(TripData::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripData::class.java)) {
                    __tripData = bundle.get("tripData") as TripData?
                } else {
                    // This is reached only when the key is present but TripData is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(TripData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __tripData = null
            }
            return FragmentTripDetailArgs(__tripData)
        }
    }
}
