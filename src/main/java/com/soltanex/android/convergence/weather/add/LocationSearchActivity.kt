/*
 * Hosts the location search navigation graph and ties its destinations to the action bar. The up
 * button goes through the nav controller with a configuration whose only top-level destination is
 * the search screen. When there is nothing left to pop, the activity hides the keyboard and closes
 * itself.
 */
package com.soltanex.android.convergence.weather.add

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.soltanex.android.convergence.R
import com.soltanex.android.utils.extensions.hideSoftKeyboard

class LocationSearchActivity : AppCompatActivity() {
    private val appBarConfiguration: AppBarConfiguration =
        AppBarConfiguration.Builder(R.id.location_search_dest)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                // Returning false makes navigateUp report failure at the search screen, and
                // onSupportNavigateUp takes that as the cue to finish.
                false
            }
            .build()
    private var navHostFragment: NavHostFragment? = null

    override fun onSupportNavigateUp(): Boolean {
        val result = findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)
        if (!result) {
            // Nothing left to navigate up to: close the search flow
            currentFocus?.let {
                it.hideSoftKeyboard()
            }
            finish()
        }
        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_search)
        // Null when the layout has no such container, in which case the action bar is never linked
        // to navigation.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navHostFragment?.navController?.let { navController ->
            setupActionBarWithNavController(navController, appBarConfiguration)
        }
    }
}
