package com.soltanex.android.utils.extensions

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

fun Boolean?.falseIfNull(): Boolean = this ?: false

fun Boolean?.trueIfNull(): Boolean = this ?: true

fun Int?.zeroIfNull(): Int = this ?: 0

/**
 * Truncates an Int to the bounds of [range].
 */
fun Int.clamp(range: IntRange): Int {
    return clamp(range.first, range.last)
}

fun Double.roundTo(digits: Int): Double {
    val factor = 10.0.pow(digits.toDouble())

    // Halves round upward, so 2.789.roundTo(2) is 279 / 100.0 = 2.79 and -2.789 gives
    // -2.79.
    return floor(this * factor + 0.5) / factor
}

fun Float.roundTo(digits: Int): Float {
    val factor = 10.0.pow(digits.toDouble()).toFloat()

    return floor(this * factor + 0.5f) / factor
}

/**
 * Formatting uses the default locale, so the decimal separator may be a comma.
 */
fun Float.formatTo(digits: Int): String = "%.${digits}f".format(this)

fun Double.formatTo(digits: Int): String = "%.${digits}f".format(this)

/**
 * Infinities count as numbers; only NaN is rejected.
 */
fun Float.isNumber(): Boolean = !(isNaN())

fun Double.isNumber(): Boolean = !(isNaN())

/**
 * Truncates Float to between upperBounds and lowerBounds **inclusively**.
 *
 * @param upperBounds must be larger than lowerBounds
 */
fun Float.clamp(lowerBounds: Float, upperBounds: Float): Float {
    // max is applied last, so if lowerBounds exceeds upperBounds the result is always lowerBounds.
    return max(lowerBounds, min(upperBounds, this))
}

/**
 * Truncates Double to between upperBounds and lowerBounds **inclusively**.
 *
 * @param upperBounds must be larger than lowerBounds
 */
fun Double.clamp(lowerBounds: Double, upperBounds: Double): Double {
    return max(lowerBounds, min(upperBounds, this))
}

/**
 * Truncates Int to between upperBounds and lowerBounds **inclusively**.
 *
 * @param upperBounds must be larger than lowerBounds
 */
fun Int.clamp(lowerBounds: Int, upperBounds: Int): Int {
    return max(lowerBounds, min(upperBounds, this))
}

/**
 * Normalizes value in comparison to to its bounds to a float between 0 and 1.
 */
fun Float.normalize(lowerBounds: Float, upperBounds: Float): Float {
    // lowerBounds gives 0 and upperBounds gives 1, e.g. 2.5 in 0..10 gives
    // 0.25. Values outside the bounds leave 0..1, and equal bounds divide by zero.
    return (this - lowerBounds) / (upperBounds - lowerBounds)
}

/**
 * Normalizes value in comparison to to its bounds to a float between 0 and 1.
 */
fun Double.normalize(lowerBounds: Double, upperBounds: Double): Double {
    return (this - lowerBounds) / (upperBounds - lowerBounds)
}

fun Float.pin(minimum: Float, maximum: Float): Float {
    return max(min(this, maximum), minimum)
}

/**
 * Restricts value between [minimum] and [maximum]. The [minimum] constraint wins in conflict
 */
fun Double.pin(minimum: Double, maximum: Double): Double {
    return max(min(this, maximum), minimum)
}
