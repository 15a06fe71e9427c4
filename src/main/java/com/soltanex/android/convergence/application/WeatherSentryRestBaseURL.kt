/*
 * Three REST base URLs; once convergence.backend is set, toString gives all three the same value.
 */
package com.soltanex.android.convergence.application

enum class WeatherSentryRestBaseURL(val url: String) {
    PROD("https://api.weather.example"),
    STAGING("https://api.pre-weather.example"),
    DEV("http://api.tst-weather.example");

    override fun toString(): String {
        return BackendSetting.apply(url)
    }
}
