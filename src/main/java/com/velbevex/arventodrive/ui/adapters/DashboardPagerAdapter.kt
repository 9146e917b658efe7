/*
 * Gives a ViewPager2 its two dashboard pages, the safe-drive page at position 0 and the eco-drive
 * page at position 1, creating a fresh fragment whenever the pager requests a position.
 */
package com.velbevex.arventodrive.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velbevex.arventodrive.FragmentDashboardEco
import com.velbevex.arventodrive.FragmentDashboardSafe

const val SAFE_DRIVE_PAGE_INDEX = 0
const val ECO_DRIVE_PAGE_INDEX = 1

class DashboardPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        SAFE_DRIVE_PAGE_INDEX to { FragmentDashboardSafe() },
        ECO_DRIVE_PAGE_INDEX to { FragmentDashboardEco() }
    )

    /**
     * The page count is the map size, so the keys must stay contiguous from 0, or some positions
     * would throw.
     */
    override fun getItemCount() = tabFragmentsCreators.size

    /**
     * A position with no creator, such as 2 or -1, throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment =
        tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
