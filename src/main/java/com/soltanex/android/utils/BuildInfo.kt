package com.soltanex.android.utils

/**
 * Build switches shared by the libraries; the app's Config extends it and sets them at start.
 */
open class BuildInfo {

    companion object {
        // Turns on logging, the log file and strict mode (DebugHelper).
        var DEVELOP_MODE: Boolean = false
        var USE_PRODUCTION_URLS: Boolean = true
        var LICENSING_ACTIVE: Boolean = true
    }
}
