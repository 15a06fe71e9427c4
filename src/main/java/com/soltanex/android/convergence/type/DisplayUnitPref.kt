/*
 * Maps raw unit-preference strings to enum values.
 */
package com.soltanex.android.convergence.type

enum class DisplayUnitPref(val rawValue: String) {
    METRIC("metric"),
    ENGLISH("english"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The match is case-sensitive, and any unmatched string yields UNKNOWN__ instead of
         * throwing.
         */
        fun safeValueOf(rawValue: String): DisplayUnitPref =
                values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
