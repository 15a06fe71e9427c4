/*
 * Defers a call to the login activity's showComponents until the runnable runs.
 */
package app.auth

import com.soltanex.android.convergence.authentication.LoginActivity

class ShowComponentsRunnable(private val loginActivity: LoginActivity) : Runnable {
    override fun run() {
        loginActivity.showComponents()
    }
}
