/*
 * Base ViewModel that gives each subclass a networkState LiveData, starting at NOT_START before
 * any load.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velbevex.arventodrive.data.NetworkState

open class ViewModelBase : ViewModel() {
    var networkState = MutableLiveData<NetworkState>()

    init {
        networkState.value = NetworkState.NOT_START
    }
}
