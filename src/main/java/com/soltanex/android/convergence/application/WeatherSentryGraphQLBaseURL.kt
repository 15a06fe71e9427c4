/*
 * GraphQL base URL; toString swaps its host for convergence.backend when set.
 */
package com.soltanex.android.convergence.application

enum class WeatherSentryGraphQLBaseURL(val url: String) {
    PROD("https://graphql.weather.example");

    override fun toString(): String {
        return BackendSetting.apply(url)
    }
}
