package com.soltanex.android.networking

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request of the client with the given User-Agent header, replacing OkHttp's own.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
