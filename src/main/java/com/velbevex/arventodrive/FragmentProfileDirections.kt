/*
 * Builds the navigation action from the profile screen to the change-password screen, and the
 * private constructor leaves only the companion function.
 */
package com.velbevex.arventodrive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FragmentProfileDirections private constructor() {
    companion object {
        fun actionFragmentProfileToFragmentChangePassword(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_fragmentProfile_to_fragmentChangePassword)
        }
    }
}
