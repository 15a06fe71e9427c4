/*
 * Holds one weather variable cell: its title, its current text, an optional forecast series, and
 * the title localized and upper-cased.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariable

import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.localize

data class WeatherVariableRow(
    val title:String,
    val displayValue:String?,
    val forecastValues: ForecastSeries?) {
    val displayName = title.localize().toUpperCase(ResourceHelper.primaryLocale())
}
