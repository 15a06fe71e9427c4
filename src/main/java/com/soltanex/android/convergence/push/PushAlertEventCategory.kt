/*
 * Maps alert category codes to enum values and back; toString returns the code, which
 * PushAlertEvent writes to JSON and parcels and categoryFromString reads back.
 */
package com.soltanex.android.convergence.push

enum class PushAlertEventCategory(val category: String) {
    FORECAST("Fcst"),
    OBSERVATION("Obs"),
    POSSIBLE("Poss"),
    UNKNOWN("Unknown");

    companion object {
        const val TYPE_FORECAST = "Fcst"
        const val TYPE_OBSERVATION = "Obs"
        const val TYPE_POSSIBLE = "Poss"
        const val TYPE_UNKNOWN = "Unknown"

        fun categoryFromString(category: String?) : PushAlertEventCategory {
            if (category == null) {
                return UNKNOWN
            }

            // Matching is by substring in this order, so a string holding both "Fcst" and "Obs"
            // becomes FORECAST; null or no match gives UNKNOWN.
            return when {
                category.contains(TYPE_FORECAST) -> FORECAST
                category.contains(TYPE_OBSERVATION) -> OBSERVATION
                category.contains(TYPE_POSSIBLE) -> POSSIBLE
                else -> UNKNOWN
            }
        }
    }

    fun isForecast(): Boolean {
        return this == FORECAST
    }
    fun isObservation(): Boolean {
        return this == OBSERVATION
    }
    fun isPossible() : Boolean {
        return this == POSSIBLE
    }
    fun isUnknown() : Boolean {
        return this == UNKNOWN
    }

    override fun toString(): String {
        return category
    }
}
