/*
 * Offers the travel screen's navigation directions only through a companion factory returning the
 * argument-free trip-list action.
 */
package com.velbevex.arventodrive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FragmentTravelDirections private constructor() {
    companion object {
        fun actionFragmentTravelToFragmentTripList(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentTravel_to_fragmentTripList)
        }
    }
}
