package com.velbevex.arventomap

/**
 * Implemented by VelbevexMap, which hands itself to layers as this listener.
 */
interface InfoWindowListener {
    fun showInfoAdapter(infoWindowAdapter: InfoWindowAdapter<*>)
}
