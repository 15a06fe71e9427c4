package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import com.soltanex.android.convergence.weather.locationdetail.forecast.unitString
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.ForecastSeries

/**
 * Only the first value's unit is used; an empty series gives an empty string.
 */
val ForecastSeries.unitString: String
    get() {
        val firstWxParam = values.firstOrNull()
        return firstWxParam?.unitString() ?: ""
    }
