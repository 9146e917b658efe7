/*
 * Base for fragments that track page opens. onCreate builds an ActivityHelper from the context and
 * reports the subclass's getPageName to analyticsPageOpened, but only when an activity is
 * attached.
 */
package com.velbevex.arventodrive

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.velbevex.arventodrive.helpers.ActivityHelper
import com.velbevex.arventodrive.helpers.analyticsPageOpened

abstract class FragmentBase : Fragment() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var helper: ActivityHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = ActivityHelper(context!!)
        fragmentOpened()
    }

    private fun fragmentOpened() {
        activity?.let { analyticsPageOpened(it, getPageName()) }
    }

    abstract fun getPageName(): String
}
