package com.soltanex.android.convergence.graphql

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the given Authorization value ("Bearer <token>") on every request the GraphQL client sends.
 */
class GraphQLRequestInterceptor(private val authorization: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", authorization)
            .build()
        return chain.proceed(request)
    }
}
