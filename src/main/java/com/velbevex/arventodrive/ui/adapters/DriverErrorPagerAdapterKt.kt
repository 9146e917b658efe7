@file:JvmName("DriverErrorPagerAdapterKt")

package com.velbevex.arventodrive.ui.adapters

/**
 * These are page positions and the keys of DriverErrorPagerAdapter's creator map.
 */
const val ERROR_DISTRIBUTION_PAGE_INDEX = 0
const val ERROR_DRIVE_PAGE_INDEX = 1
