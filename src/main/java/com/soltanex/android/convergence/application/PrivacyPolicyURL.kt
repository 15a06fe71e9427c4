/*
 * Holds the privacy policy address; toString returns it unchanged.
 */
package com.soltanex.android.convergence.application

enum class PrivacyPolicyURL(val url: String) {
    PROD("https://weather.example/privacy-policy");

    override fun toString(): String {
        return url
    }
}
