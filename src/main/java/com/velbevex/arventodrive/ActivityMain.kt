/*
 * Hosts the app's main screen: it inflates a data-bound layout, installs the toolbar as the action
 * bar and connects it and the navigation drawer to the NavController of the navigationFragment
 * host. The drawer is unlocked only on the graph's start destination. A click callback and the
 * logoutNav item id are passed to NavigationUICustom, and that callback opens a logout
 * confirmation dialog. An activity-scoped FilterViewModel is handed to the group selector view,
 * and the drawer header is filled from the stored user once the drawer view has been laid out.
 * initUI must run before Up navigation or header refreshes, since both use state it assigns.
 */
package com.velbevex.arventodrive

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.afollestad.materialdialogs.MaterialDialog
import com.velbevex.arventodrive.databinding.ActivityMainBinding
import com.velbevex.arventodrive.helpers.ArvUtils
import com.velbevex.arventodrive.helpers.PreferenceHelper
import com.velbevex.arventodrive.helpers.afterLayout
import com.velbevex.arventodrive.ui.adapters.setImageUrl
import com.velbevex.arventodrive.ui.viewmodels.FilterViewModel

class ActivityMain : AppCompatActivity() {
    /**
     * Public and assigned in initUI, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout

    private lateinit var filterViewModel: FilterViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
    }

    private fun initUI() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.toolbarLayout.toolbar.title = ""
        setSupportActionBar(binding.toolbarLayout.toolbar)
        drawerLayout = binding.drawerLayout
        val navController = findNavController(R.id.navigationFragment)

        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
                drawerLayout
        )

        // The same graph and drawer are used here so onSupportNavigateUp treats the start
        // destination as top-level; the fallback listener returns false, so Up is reported as
        // unhandled when nothing is left to navigate to.
        appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setDrawerLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        // The drawer can only be opened on the start destination.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, _ ->
            if (destination.id == controller.graph.startDestination) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            } else {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }

        NavigationUICustom.setupWithNavController(
            binding.navView,
            navController,
            object : NavigationUICustom.OnItemClick {

                override fun onClick() {
                    showLogoutDialog()
                }
            },
            R.id.logoutNav
        )

        // Scoped to this activity, so any fragment that asks with the activity as owner gets this
        // same FilterViewModel instance.
        filterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
        binding.groupSelectorView.setFilterViewModel(filterViewModel)

        // The header is filled through afterLayout rather than straight away, after the drawer
        // view has been laid out.
        binding.navView.afterLayout { refreshNavViewInfo() }
    }

    /**
     * Public so other screens can refresh the header after the stored user changes; if there is no
     * stored user or no navHeader view, nothing is updated and the layout defaults stay.
     */
    fun refreshNavViewInfo() {
        val user = PreferenceHelper.user
        if (user != null) {
            if (binding.navView.findViewById<ConstraintLayout>(R.id.navHeader) != null) {
                binding.navView.findViewById<ConstraintLayout>(R.id.navHeader)
                    .findViewById<TextView>(R.id.navHeaderUserEmailTextView).text = user.email
                binding.navView.findViewById<ConstraintLayout>(R.id.navHeader)
                    .findViewById<ImageView>(R.id.navHeaderUserImageView).setImageUrl(user.userPhoto)
                binding.navView.findViewById<ConstraintLayout>(R.id.navHeader)
                    .findViewById<TextView>(R.id.navHeaderUserNameTextView).text = user.nameSurname
            }
        }
    }


    private fun showLogoutDialog() {
        // The first positiveButton call sets the label and the second attaches the logout action;
        // cancelling or tapping Cancel only closes the dialog.
        MaterialDialog(this)
            .message(R.string.logoutWarning)
            .positiveButton(R.string.commonOk)
            .cancelable(true)
            .positiveButton {
                logout()
            }
            .negativeButton(R.string.commonCancel)
            .show()
    }

    private fun logout() {
        ArvUtils.logout(this)
    }

    fun showGroupSelectionView() {
        binding.groupSelectorView.show()
    }

    /**
     * Goes through the drawer-aware configuration, so Up is handled against the same top-level
     * start destination set up in initUI.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.navigationFragment)
        return NavigationUI.navigateUp(navController, appBarConfiguration)
    }
}
