/*
 * Maps raw time-format preference strings to enum values.
 */
package com.soltanex.android.convergence.type

enum class TimeFormatPref(val rawValue: String) {
    TWELEVEHOUR("tweleveHour"),
    TWENTYFOURHOUR("twentyFourHour"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Needs an exact rawValue match: "twentyFourHour" gives TWENTYFOURHOUR, while
         * "TwentyFourHour" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): TimeFormatPref =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
