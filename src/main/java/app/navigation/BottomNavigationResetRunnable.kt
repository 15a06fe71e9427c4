/*
 * When run, clears the behavior's pendingResetRunnable, so no reset is marked as pending.
 */
package app.navigation

import com.soltanex.android.convergence.application.BottomNavigationBehavior

class BottomNavigationResetRunnable(private val bottomNavigationBehavior: BottomNavigationBehavior<*>) : Runnable {
    override fun run() {
        bottomNavigationBehavior.pendingResetRunnable = null
    }
}
