/*
 * Holds the current group and date filters in one LiveData for screens to share. Each update edits
 * the current Filters, or a new one when none is set, and then posts it.
 */
package com.velbevex.arventodrive.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velbevex.arventodrive.DriveApp
import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.data.Group

import java.util.Date

class FilterViewModel : ViewModel() {
    var filters = MutableLiveData<Filters>()

    init {
        filters.value = Filters().getDefaultFilters()
    }

    fun updateGroup(group: Group) {
        // When a value exists, this same instance is mutated and reposted, so anyone holding it
        // sees the change before the post arrives.
        var newFilter = filters.value
        if (newFilter == null) {
            newFilter = Filters()
            newFilter.group = group
        } else {
            newFilter.group = group
        }

        // The repository is told about the group before the filter post is dispatched.
        DriveApp.groupRepository.setCurrentSelectedGroup(group)
        filters.postValue(newFilter)
    }

    fun updateDates(startDate: Date, endDate: Date, selectedMenuId: Int, selectedDateName: String) {
        var newFilter = filters.value
        if (newFilter == null) {
            newFilter = Filters()
            newFilter.setDates(startDate, endDate, selectedMenuId, selectedDateName)
        } else {
            newFilter.setDates(startDate, endDate, selectedMenuId, selectedDateName)
        }

        filters.postValue(newFilter)
    }
}
