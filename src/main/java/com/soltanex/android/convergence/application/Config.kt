/*
 * Holds the app's build switches on top of BuildInfo. initialize must run first, as
 * Application.onCreate does, to turn develop mode off and production URLs and licensing on.
 */
package com.soltanex.android.convergence.application

import com.soltanex.android.utils.BuildInfo
import java.util.GregorianCalendar

class Config : BuildInfo() {

    companion object {

        fun initialize() {
            BuildInfo.DEVELOP_MODE = false
            BuildInfo.USE_PRODUCTION_URLS = true
            BuildInfo.LICENSING_ACTIVE = true
        }

        fun timeBombExpired(): Boolean {
            // Outside develop mode this is always false, so after initialize it never reports
            // expiry.
            if (!BuildInfo.DEVELOP_MODE) {
                return false
            }
            val today = GregorianCalendar().getTime()
            val bombDate = GregorianCalendar(2016, 11, 1)
            return today.after(bombDate.getTime())
        }

        fun init() {}

        val ENABLE_LOGGING: Boolean
            get() = false

        private var pushApiKey: String? = null

        var PUSH_API_KEY: String?
            get() = pushApiKey
            set(value) {
                pushApiKey = value
            }
    }
}
