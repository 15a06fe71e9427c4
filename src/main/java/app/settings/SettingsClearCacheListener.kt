/*
 * Dialog listener that clears the GraphQL cache and deletes the current device location. Once the
 * deletion calls back, it logs out on the main thread through LogoutRunnable.
 */
package app.settings

import android.content.DialogInterface
import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.clearGraphQLCache
import com.soltanex.android.convergence.graphql.deleteCurrentDeviceLocation
import com.soltanex.android.convergence.settings.SettingsFragment
import com.soltanex.android.utils.extensions.performOnMainThread
import com.soltanex.android.utils.extensions.lifecycleActivity

internal class SettingsClearCacheListener(
    private val fragment: SettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Does nothing unless the fragment is attached to a MainActivity, which both the cache
        // clear and the logout need.
        val activity = fragment.lifecycleActivity as? MainActivity ?: return
        val manager = DTNUserManager

        manager.clearGraphQLCache(activity)
        manager.deleteCurrentDeviceLocation {
            performOnMainThread(LogoutRunnable(activity))
        }
    }
}
