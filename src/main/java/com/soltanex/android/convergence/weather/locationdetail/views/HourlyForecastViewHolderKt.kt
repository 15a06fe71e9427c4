@file:JvmName("HourlyForecastViewHolderKt")

package com.soltanex.android.convergence.weather.locationdetail.views

import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam
import com.soltanex.android.convergence.weather.locationdetail.forecast.param
import com.soltanex.android.convergence.weather.locationdetail.forecast.precipAmountInches
import com.soltanex.android.convergence.weather.locationdetail.forecast.stringValue
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField

/**
 * Returns true if two or more of the three precip types (Ice / Snow / Liquid) are > 0 in this row.
 */
fun HourlyForecastRow.hasMixedPrecip(): Boolean {
    val precipTypes = listOf(
        HourlyForecastField.QuantityOfIce,
        HourlyForecastField.QuantityOfSnow,
        HourlyForecastField.QuantityOfLiquid
    )
    // Missing params are dropped, not counted. For example, ice 0.1, snow 0.0 and liquid 0.3 gives
    // two positive types, so the result is true.
    return precipTypes.mapNotNull {
        param(it)?.precipAmountInches()
    }.count { it > 0 } > 1
}
/**
 * Returns the dominant precip type for this row:
 * the field with the greatest amount (Ice, Snow, or Liquid).
 * Defaults to Liquid if nothing is present.
 */
fun HourlyForecastRow.maxPrecipField(): HourlyForecastField {
    val precipTypes = listOf(
        HourlyForecastField.QuantityOfIce,
        HourlyForecastField.QuantityOfSnow,
        HourlyForecastField.QuantityOfLiquid
    )

    return precipTypes.map { field ->
        val amount = param(field)?.precipAmountInches() ?: -1.0
        field to amount
    }
        .filter { it.second > 0.0 }
        .maxByOrNull { it.second }
        ?.first ?: HourlyForecastField.QuantityOfLiquid
}

/**
 * Returns the [WxParam] of this row for the given [HourlyForecastField].
 */
fun HourlyForecastRow.param(field: HourlyForecastField): WxParam? = field.param(this)

/**
 * Formats the value of this row for the given [HourlyForecastField] as a string.
 */
fun HourlyForecastRow.stringValue(field: HourlyForecastField, includePrefix: Boolean = false): String? =
    field.stringValue(this, includePrefix)
