/*
 * Gives a ViewPager2 its two driver-error pages, the distribution page at position 0 and the
 * distance page at position 1, creating a new fragment each time the pager asks for one.
 */
package com.velbevex.arventodrive.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velbevex.arventodrive.FragmentDriverErrorDistance
import com.velbevex.arventodrive.FragmentDriverErrorDistribution

const val ERROR_DISTRIBUTION_PAGE_INDEX = 0
const val ERROR_DRIVE_PAGE_INDEX = 1

class DriverErrorPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        ERROR_DISTRIBUTION_PAGE_INDEX to { FragmentDriverErrorDistribution() },
        ERROR_DRIVE_PAGE_INDEX to { FragmentDriverErrorDistance() }
    )

    override fun getItemCount() = tabFragmentsCreators.size

    /**
     * Any position without a creator, such as 2, throws IndexOutOfBoundsException, so the count
     * and the keys must stay in step.
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
