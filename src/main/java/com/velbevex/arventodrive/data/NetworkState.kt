/*
 * Describes the state of a network operation as a Status plus an optional message string resource.
 * The private constructor limits instances to the shared constants and the factory functions.
 */
package com.velbevex.arventodrive.data

import com.velbevex.arventodrive.R

data class NetworkState private constructor(
    val status: Status,
    val messageResource: Int? = null) {
    companion object {
        val LOADED =
            NetworkState(Status.SUCCESS)
        val LOADING =
            NetworkState(Status.RUNNING)
        val NOT_START =
            NetworkState(Status.NOT_START)

        fun error(messageRes: Int?) =
            NetworkState(Status.FAILED, messageRes)

        fun commonError() =
            NetworkState(Status.FAILED, R.string.commonError)

        fun networkError() =
            NetworkState(Status.FAILED, R.string.internetConnectionError)
    }
}
