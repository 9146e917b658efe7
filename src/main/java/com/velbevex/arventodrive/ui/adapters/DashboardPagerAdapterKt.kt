@file:JvmName("DashboardPagerAdapterKt")

package com.velbevex.arventodrive.ui.adapters

/**
 * These are page positions and the keys of DashboardPagerAdapter's creator map.
 */
const val SAFE_DRIVE_PAGE_INDEX = 0
const val ECO_DRIVE_PAGE_INDEX = 1
