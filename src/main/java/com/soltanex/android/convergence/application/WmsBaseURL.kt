/*
 * WMS base URL; BackendSetting swaps scheme and host, keeping /wms.
 */
package com.soltanex.android.convergence.application

enum class WmsBaseURL(val url: String) {
    PROD("https://maps.weather.example/wms");

    override fun toString(): String {
        return BackendSetting.apply(url)
    }
}
