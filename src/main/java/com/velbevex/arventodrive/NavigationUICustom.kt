/*
 * Ties a NavigationView to a NavController by installing two listeners. The item-selected listener
 * either navigates or calls OnItemClick for the one reserved id, then closes the drawer. The
 * destination-changed listener walks the menu and checks each item whose id isInHierarchy finds
 * above the new destination.
 */
package com.velbevex.arventodrive

import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView

/**
 * Like NavigationUI.setupWithNavController for a NavigationView, except that one item does not
 * navigate and calls onItemClick instead.
 */
object NavigationUICustom {

    interface OnItemClick {
        fun onClick()
    }

    fun setupWithNavController(
        navigationView: NavigationView,
        navController: NavController,
        onItemClick: OnItemClick,
        customItemId: Int
    ) {
        navigationView.setNavigationItemSelectedListener { item: MenuItem ->
            // The custom item is never checked; drawer items navigate to the destination of the
            // same id.
            val handled = if (item.itemId == customItemId) {
                onItemClick.onClick()
                // Returning false keeps the custom item from showing as selected in the
                // NavigationView.
                false
            } else {
                NavigationUI.onNavDestinationSelected(item, navController)
            }
            (navigationView.parent as? DrawerLayout)?.closeDrawer(navigationView)
            // For other items this is the result of onNavDestinationSelected, which is false when
            // navigation fails, so the item then stays unselected.
            handled
        }

        // Keeps the checked item in step with the destination, also when it changes without the
        // drawer (back, up or actions).
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val menu = navigationView.menu
            for (index in 0 until menu.size()) {
                val item = menu.getItem(index)
                item.isChecked = isInHierarchy(destination, item.itemId)
            }
        }
    }

    private fun isInHierarchy(destination: NavDestination, id: Int): Boolean {
        var current: NavDestination? = destination
        // Climbs through the parent graphs, so an item whose id is a nested graph stays checked
        // for any destination inside that graph.
        while (current != null) {
            if (current.id == id) return true
            current = current.parent
        }
        return false
    }
}
