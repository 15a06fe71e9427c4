/*
 * Hosts the alert settings navigation graph and passes the launching intent's locationId and
 * locationName extras to its start destination as arguments. The action bar is tied to the nav
 * controller. When up navigation has nowhere left to go, the keyboard is hidden and the activity
 * finishes.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.soltanex.android.convergence.R
import com.soltanex.android.utils.extensions.hideSoftKeyboard

class AlertSettingsActivity : AppCompatActivity() {

    private var navHostFragment: NavHostFragment? = null
    /**
     * The category destination is the only top-level destination, so it shows no up arrow there.
     * The fallback returns false so that onSupportNavigateUp closes the activity itself.
     */
    private val appBarConfiguration: AppBarConfiguration =
        AppBarConfiguration.Builder(R.id.alert_settings_category_dest)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_alert_settings)

        val locationId = intent.getStringExtra("locationId")
        val locationName = intent.getStringExtra("locationName")

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?

        val bundle = Bundle()
        bundle.putString("locationId", locationId)
        bundle.putString("locationName", locationName)
        // The graph is set together with the bundle so the start destination receives the location
        // extras.
        navHostFragment?.navController?.setGraph(R.navigation.alert_settings_navigation, bundle)
        navHostFragment?.navController?.let {
            setupActionBarWithNavController(it, appBarConfiguration)
        }
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration).also {
            // Nothing left to navigate up to: hide the keyboard and close the activity
            if (!it) {
                currentFocus?.hideSoftKeyboard()
                finish()
            }
        }
}
