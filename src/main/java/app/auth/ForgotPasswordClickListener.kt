/*
 * Opens the forgot-password address from AppConfig in a browser when the attached view is clicked,
 * using the login activity as context.
 */
package app.auth

import android.view.View
import com.soltanex.android.convergence.application.AppConfig
import com.soltanex.android.convergence.authentication.LoginActivity
import com.soltanex.android.utils.IntentHelper

class ForgotPasswordClickListener(private val loginActivity: LoginActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        IntentHelper.openUrlInBrowser(loginActivity, AppConfig.getForgotPassWordURL())
    }
}
