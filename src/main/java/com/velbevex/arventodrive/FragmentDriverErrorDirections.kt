/*
 * Builds NavDirections for the two navigation actions that leave the driver error screen, each
 * carrying a string array under the "packages" key. The companion factory methods are the only way
 * in. They return private data classes whose getArguments builds a new Bundle on every call.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The private constructor stops this class from being instantiated, so callers use only the
 * companion factories.
 */
class FragmentDriverErrorDirections private constructor() {
  private data class ActionFragmentViolationToFragmentViolationDistribution(
    public val packages: Array<String>
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragmentViolation_to_fragmentViolationDistribution

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // This key must match the key that FragmentDriverErrorDistanceListArgs.fromBundle reads, or
      // the destination throws IllegalArgumentException.
      result.putStringArray("packages", this.packages)
      return result
    }
  }

  private data class ActionFragmentViolationToFragmentViolationDistance(
    public val packages: Array<String>
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_fragmentViolation_to_fragmentViolationDistance

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Uses the same "packages" key as the distribution action.
      result.putStringArray("packages", this.packages)
      return result
    }
  }

  companion object {
    public fun actionFragmentViolationToFragmentViolationDistribution(packages: Array<String>):
        NavDirections = ActionFragmentViolationToFragmentViolationDistribution(packages)

    public fun actionFragmentViolationToFragmentViolationDistance(packages: Array<String>):
        NavDirections = ActionFragmentViolationToFragmentViolationDistance(packages)
  }
}
