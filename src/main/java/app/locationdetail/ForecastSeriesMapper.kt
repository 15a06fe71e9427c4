/*
 * Builds a ForecastSeries from weather query data for the hourly-forecast field chosen at
 * construction.
 */
package app.locationdetail

import androidx.arch.core.util.Function
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.ForecastSeries
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.convergence.weather.viewmodels.hourlyForecastResponse

class ForecastSeriesMapper(
    private val hourlyForecastField: HourlyForecastField
) : Function<LocationWeatherQuery.Data?, ForecastSeries?> {
    /**
     * hourlyForecastResponse is an extension called on the nullable data, so null data reaches
     * ForecastSeries.create without a check here.
     */
    override fun apply(data: LocationWeatherQuery.Data?) = ForecastSeries.create(
        hourlyForecastField,
        data.hourlyForecastResponse()
    )
}
