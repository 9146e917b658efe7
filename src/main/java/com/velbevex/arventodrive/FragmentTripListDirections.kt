/*
 * Builds the navigation action from the trip list to the trip detail screen. The action carries an
 * optional TripData in its arguments Bundle under "tripData".
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velbevex.arventodrive.rest.model.TripData
import java.io.Serializable

class FragmentTripListDirections private constructor() {
  private data class ActionFragmentTripListToFragmentTripDetail(
    val tripData: TripData? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fragmentTripList_to_fragmentTripDetail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // This uses the same key and the same Parcelable-then-Serializable order as
      // FragmentTripDetailArgs.toBundle, so fromBundle on the detail side can read the trip back.
      if (Parcelable::class.java.isAssignableFrom(TripData::class.java)) {
        result.putParcelable("tripData", this.tripData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TripData::class.java)) {
        result.putSerializable("tripData", this.tripData as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * When called with no argument, the action carries null, and the detail screen's tripData is
     * null.
     */
    fun actionFragmentTripListToFragmentTripDetail(tripData: TripData? = null): NavDirections =
        ActionFragmentTripListToFragmentTripDetail(tripData)
  }
}
