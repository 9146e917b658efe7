/*
 * The phases a NetworkState can report, including NOT_START.
 */
package com.velbevex.arventodrive.data

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    NOT_START
}
