package com.soltanex.android.convergence.application

import java.net.URI

/**
 * The one setting that points the app's backend base URLs (REST, GraphQL, WMS) at another host:
 * the system property convergence.backend, a scheme, host and port such as a backend replacement
 * on this machine. Unset, the URLs stay as written.
 */
internal object BackendSetting {
    private const val PROPERTY = "convergence.backend"

    fun apply(url: String): String {
        val backend = System.getProperty(PROPERTY) ?: return url
        return backend.trimEnd('/') + URI(url).rawPath.orEmpty()
    }
}
