/*
 * Lists the hour spans a forecast can cover, maps a span length to its position in that list, and
 * prints each span as text such as "36 hrs".
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

enum class HourlyInterval(val value: Int) {
    ThirtySix(36), FourtyEight(48), SeventyTwo(72);

    companion object {
        /**
         * Looks up the interval by hour count. An unknown count makes getValue throw, and the
         * catch returns 0. So 48 gives 1, while 50 gives 0.
         */
        fun getIndexFromValue(value: Int): Int {
            return try {
                val hourlyInterval = HourlyInterval.intervalsByValue.getValue(value)
                HourlyInterval.values().indexOf(hourlyInterval)
            } catch (e: Exception) { 0 }
        }

        private val intervalsByValue = HourlyInterval.values().associateBy { it.value }
    }

    override fun toString(): String {
        return buildString {
            append(value)
            append(" hrs")
        }
    }
}
