/*
 * Gives the password-help page for each environment; toString returns it, so AppConfig uses the
 * constants as plain strings.
 */
package com.soltanex.android.convergence.application

enum class ForgotPassWordURL(val url: String) {
    PROD("https://weather.example/portal/view/common/signinHelp.do"),
    STAGING("https://pre-weather.example/portal/view/common/signinHelp.do"),
    DEV("http://tst-weather.example/portal/view/common/signinHelp.do");

    override fun toString(): String {
        return url
    }
}
