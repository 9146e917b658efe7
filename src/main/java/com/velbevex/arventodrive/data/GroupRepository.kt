/*
 * Keeps the loaded group list with an added all-groups entry at index 0. It reads and stores the
 * selected group through PreferenceHelper and falls back to that entry when nothing is stored.
 */
package com.velbevex.arventodrive.data

import android.content.Context
import com.velbevex.arventodrive.R
import com.velbevex.arventodrive.helpers.PreferenceHelper
import java.util.ArrayList

class GroupRepository {
    var groups: ArrayList<Group> = ArrayList()
        private set

    fun setGroups(groups: ArrayList<Group>, context: Context) {
        val allGroups = Group()

        allGroups.id = -1
        allGroups.name = context.getString(R.string.allGroups)
        allGroups.hasChild = false
        allGroups.parentId = -1

        // Inserts into the caller's own list, and puts the entry at index 0 so
        // getCurrentSelectedGroup can use groups[0] as the default.
        groups.add(0, allGroups)

        this.groups = groups
    }

    fun setCurrentSelectedGroup(group: Group) {
        PreferenceHelper.setCurrentGroup(group)
    }

    /**
     * setGroups must run before this when no group is stored, since the fallback reads groups[0].
     */
    fun getCurrentSelectedGroup(): Group {
        val currentGroup = PreferenceHelper.getCurrentGroup()
        if (currentGroup == null) {
            PreferenceHelper.setCurrentGroup(groups[0])
            return groups[0]
        }
        return currentGroup
    }
}
