package com.soltanex.android.convergence.application

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.soltanex.android.application.activity.BaseActivity
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.authentication.LoginActivity
import com.soltanex.android.convergence.databinding.ActivityMainBinding
import com.soltanex.android.convergence.events.EventCloseAppRequested
import com.soltanex.android.convergence.settings.SettingsViewModel
import com.soltanex.android.core.events.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The launcher: hosts main_navigation with the four tabs of the bottom navigation and sends a
 * signed-out user to LoginActivity.
 */
class MainActivity : BaseActivity(), BottomNavigationViewInterface {

    lateinit var binding: ActivityMainBinding
        private set

    lateinit var navController: NavController
        private set

    /**
     * The tabs' first screens are top-level: they show no Up arrow.
     */
    private val appBarConfiguration = AppBarConfiguration(
        setOf(R.id.locations_dest, R.id.toplevel_map_dest, R.id.consultation_dest, R.id.settings_dest)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // SettingsViewModel's init applies the saved night mode; before super.onCreate it takes
        // effect without recreating this activity.
        ViewModelProvider(this).get(SettingsViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The menu item ids are the tabs' graph ids.
        binding.bottomNavigation.setupWithNavController(navController)

        checkAuthentication()
    }

    override fun onStart() {
        super.onStart()
        EventBusHelper.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusHelper.unregister(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * Starts LoginActivity when nobody is signed in.
     */
    fun checkAuthentication() {
        if (!DTNUserManager.isAuthenticated) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun setNavigationVisibility(visible: Boolean) {
        val navigation = binding.bottomNavigation
        navigation.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            val behavior = (navigation.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            (behavior as? BottomNavigationBehavior<*>)?.reset(navigation)
        }
    }

    /**
     * Posted by LoginActivity when back is pressed there: the app closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventCloseAppRequested) {
        EventBusHelper.eventBus.removeStickyEvent(event)
        finish()
    }
}
