/*
 * Provides NavDirections factories for the navigation actions that start at the dashboard
 * destination. Each one wraps an action id in an ActionOnlyNavDirections, which carries no
 * arguments, and the result is a value that NavController.navigate accepts. The private
 * constructor leaves the companion object as the only way in, so callers write
 * FragmentDashboardDirections.actionName(). Every id must exist in the generated R class, so these
 * functions follow the navigation graph's action names.
 */
package com.velbevex.arventodrive

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FragmentDashboardDirections private constructor() {
  companion object {
    fun actionFragmentMainToFragmentAbout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentMain_to_fragmentAbout)

    fun actionFragmentDashboardToDriverErrorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_driverErrorFragment)

    fun actionFragmentDashboardToFragmentUsageInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentUsageInformation)

    fun actionFragmentDashboardToFragmentRankingEco(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentRankingEco)

    fun actionFragmentDashboardToFragmentRankingSafe(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentRankingSafe)

    fun actionFragmentDashboardToFragmentProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentProfile)

    fun actionFragmentDashboardToFragmentFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentFeedback)

    fun actionFragmentDashboardToFragmentTravel(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentTravel)

    fun actionFragmentDashboardToFragmentTrendsSummary(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentDashboard_to_fragmentTrendsSummary)
  }
}
