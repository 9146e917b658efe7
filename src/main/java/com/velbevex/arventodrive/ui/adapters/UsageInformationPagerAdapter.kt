/*
 * Supplies a ViewPager2 with two pages: idling durations at index 0 and engine speeds at index 1.
 * Each page is built by a factory lambda that is looked up by position.
 */
package com.velbevex.arventodrive.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velbevex.arventodrive.FragmentUiEngineSpeeds
import com.velbevex.arventodrive.FragmentUiIdlingDurations

/**
 * These indices are both the page positions and the keys of the creator map.
 */
const val IDLING_DURATION_PAGE_INDEX = 0
const val ENGINE_SPEED_PAGE_INDEX = 1

class UsageInformationPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        IDLING_DURATION_PAGE_INDEX to { FragmentUiIdlingDurations() },
        ENGINE_SPEED_PAGE_INDEX to { FragmentUiEngineSpeeds() }
    )

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment. A position without a creator, such as 2, throws
        // IndexOutOfBoundsException.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
