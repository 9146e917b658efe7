/*
 * Builds its view through BaseMapFragment.onCreateView and returns the root of the binding that
 * the superclass call sets up.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class FragmentDriverErrorDistanceList : BaseMapFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding!! throws NullPointerException if the superclass call left binding null.
        return binding!!.root
    }
}
