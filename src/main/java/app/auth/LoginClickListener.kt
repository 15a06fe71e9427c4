/*
 * Handles a login tap. It reads the typed username and password, shows the progress view, and
 * hands both to User.login with a callback. The callback hides the progress view and stores the
 * resulting user in DTNUserManager. On success it finishes the activity; on failure it shows an
 * error dialog.
 */
package app.auth

import android.app.AlertDialog
import android.view.View
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.authentication.LoginActivity
import com.soltanex.android.convergence.authentication.User
import com.soltanex.android.utils.extensions.localize

class LoginClickListener(private val loginActivity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val username = loginActivity.binding.username.text.toString()
        val password = loginActivity.binding.password.text.toString()

        // Immediately show the progress view.
        loginActivity.binding.loginProgress.visibility = View.VISIBLE

        // The callback sets DTNUserManager.user on failure too, where getOrNull yields null, so a
        // failed attempt leaves no user stored.
        User.login(username, password) { result ->
            // Hide the progress view, now that we're done logging in.
            loginActivity.binding.loginProgress.visibility = View.GONE

            // Load our user to UserManager.
            DTNUserManager.user = result.getOrNull()

            val exception = result.exceptionOrNull()

            if (exception == null) {
                // If we succeeded, just close our activity.
                loginActivity.finish()
            } else {
                // The message can be null; it is passed to the dialog unchanged.
                val errorMessage = exception.message

                val dialogBuilder = AlertDialog.Builder(loginActivity).apply {
                    setTitle("loginFailed".localize(""))
                    setMessage(errorMessage)
                    setPositiveButton("ok".localize(""), ConfirmDialogClickListener.INSTANCE)
                }

                // Show our AlertDialog.
                dialogBuilder.create().show()
            }
        }
    }
}
