/*
 * Converts durations among days, hours, minutes, seconds and weeks with a when on the source unit
 * that nests a when on the destination, where every distinct pair multiplies by one fixed factor.
 * A conversion toward a larger unit multiplies by a decimal reciprocal written to a fixed number
 * of places rather than dividing. The instance convert forwards to the companion function with
 * this as the source, and toString returns the label.
 */
package com.soltanex.android.core.units

enum class EnumUnitTime(inLabel: String) {

    DAY("day"),
    HOUR("hour"),
    MINUTE("minute"),
    SECOND("second"),
    WEEK("week");

    val label = inLabel

    fun convert(inTime: Double, inDestUnit: EnumUnitTime): Double {
        return convertTime(inTime, this, inDestUnit)
    }

    companion object {
        fun convertTime(inTime: Double, inSrcUnit: EnumUnitTime, inDestUnit: EnumUnitTime): Double {
            when (inSrcUnit) {
                DAY -> {
                    when (inDestUnit) {
                        HOUR -> return inTime * 24
                        MINUTE -> return inTime * 1440
                        SECOND -> return inTime * 86400
                        // 0.1428571428571 is 1/7 to thirteen places, so 7 days gives a value very
                        // close to 1 week rather than exactly 1.
                        WEEK -> return inTime * 0.1428571428571
                        else -> {}
                    }
                }
                HOUR -> {
                    when (inDestUnit) {
                        DAY -> return inTime * 0.04166666666667
                        MINUTE -> return inTime * 60
                        SECOND -> return inTime * 3600
                        WEEK -> return inTime * 0.005952380952381
                        else -> {}
                    }
                }
                WEEK -> {
                    when (inDestUnit) {
                        DAY -> return inTime * 7
                        HOUR -> return inTime * 168
                        // 10080 is 7 * 24 * 60; for example, 2 weeks becomes 20160 minutes.
                        MINUTE -> return inTime * 10080
                        SECOND -> return inTime * 604800
                        else -> {}
                    }
                }
                SECOND -> {
                    when (inDestUnit) {
                        DAY -> return inTime * 0.00001157407407407
                        HOUR -> return inTime * 0.0002777777777778
                        MINUTE -> return inTime * 0.01666666666667
                        WEEK -> return inTime * 0.000001653439153439
                        else -> {}
                    }
                }
                MINUTE -> {
                    when (inDestUnit) {
                        DAY -> return inTime * 0.0006944444444444
                        HOUR -> return inTime * 0.01666666666667
                        SECOND -> return inTime * 60
                        WEEK -> return inTime * 0.00009920634920635
                        else -> {}
                    }
                }
            }

            // Reached only when the source equals the destination, because every other pair
            // returns above, so the value passes through unchanged.
            return inTime
        }
    }

    override fun toString(): String {
        return label
    }
}
