/*
 * Logs the user out, then has the main activity re-check authentication, so the check sees the
 * logout.
 */
package app.settings

import com.soltanex.android.convergence.application.MainActivity
import com.soltanex.android.convergence.authentication.User

internal class LogoutRunnable(
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        User.logout()
        activity.checkAuthentication()
    }
}
