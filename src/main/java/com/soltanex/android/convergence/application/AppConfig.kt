/*
 * Fixes every environment-dependent address and key to production. The forgot-password page is
 * chosen from whichever REST environment is set, so changing restBaseUrl alone switches both.
 */
package com.soltanex.android.convergence.application

object AppConfig {
    private val restBaseUrl = WeatherSentryRestBaseURL.PROD
    val weatherSentryGraphQLBaseURL = WeatherSentryGraphQLBaseURL.PROD.toString()
    val wmsBaseURL = WmsBaseURL.PROD.toString()
    val analyticsKey = SegmentAnalyticsKey.PROD.toString()
    val privacyPolicyURL = PrivacyPolicyURL.PROD.toString()

    fun getForgotPassWordURL(): String {
        return when (restBaseUrl) {
            WeatherSentryRestBaseURL.PROD -> ForgotPassWordURL.PROD.toString()
            WeatherSentryRestBaseURL.STAGING -> ForgotPassWordURL.STAGING.toString()
            WeatherSentryRestBaseURL.DEV -> ForgotPassWordURL.DEV.toString()
            else -> ForgotPassWordURL.PROD.toString()
        }
    }

    val weatherSentryRestBaseURL: String = restBaseUrl.toString()
}
