package com.soltanex.android.convergence.application

enum class SegmentAnalyticsKey(val key: String) {
    PROD("convergence-android");

    /**
     * Returns the write key, which AppConfig passes on as a string.
     */
    override fun toString(): String {
        return key
    }
}
