/*
 * Holds the one shared Apollo client for GraphQL calls. It builds the client from the current user
 * when the object is first used, and rebuilds it whenever an account-updated event arrives on the
 * main thread. Each rebuild replaces the previous client, or sets it to null when the token is
 * missing or expired, so code that reads apolloClient at call time sees the latest one.
 */
package com.soltanex.android.convergence.graphql

import com.apollographql.apollo.ApolloClient
import com.soltanex.android.convergence.application.AppConfig
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.authentication.User
import com.soltanex.android.convergence.events.EventAccountUpdated
import com.soltanex.android.core.events.EventBusHelper
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jose4j.jwt.NumericDate
import java.util.concurrent.TimeUnit

object ApolloClientManager {
    var apolloClient: ApolloClient? = null

    /**
     * The first client is built before registering, so apolloClient is already set, or null,
     * before onEvent can run.
     */
    init {
        updateClient(DTNUserManager.user)
        EventBusHelper.register(this)
    }

    fun updateClient(user: User?) {
        // A client is only built for a signed-in user with an unexpired token
        val authToken = user?.jwt
        if (user == null || authToken == null || authToken.expirationTime.isBefore(NumericDate.now())) {
            this.apolloClient = null
            return
        }

        // The bearer string is fixed into the interceptor when the client is built, so a changed
        // token only takes effect after updateClient runs again. The header uses user.token, while
        // the expiry check above reads user.jwt.
        val bearerToken = "Bearer ${user.token}"
        val apolloInterceptor = GraphQLRequestInterceptor(bearerToken)
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(apolloInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // The endpoint is the configured base URL with "/graphql" appended.
        this.apolloClient = ApolloClient.builder()
            .serverUrl("${AppConfig.weatherSentryGraphQLBaseURL}/graphql")
            .okHttpClient(okHttpClient)
            .build()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onEvent(inEvent: EventAccountUpdated) {
        updateClient(DTNUserManager.user)
    }
}
