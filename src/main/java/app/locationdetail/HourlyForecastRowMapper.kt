/*
 * Reads the string value of one hourly-forecast field from the first row of the query's hourly
 * response, or returns null when there is no response.
 */
package app.locationdetail

import androidx.arch.core.util.Function
import com.soltanex.android.convergence.LocationWeatherQuery
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.firstStringValue
import com.soltanex.android.convergence.weather.viewmodels.hourlyForecastResponse

class HourlyForecastRowMapper(
    private val hourlyForecastField: HourlyForecastField
) : Function<LocationWeatherQuery.Data?, String?> {
    override fun apply(data: LocationWeatherQuery.Data?): String? {
        // hourlyForecastResponse is called on possibly null data. A null return short-circuits to
        // null before firstStringValue is reached.
        val rows = data.hourlyForecastResponse()

        // If we don't have a response, we can't possibly have a first element.
        return if (rows == null) {
            null
        } else {
            rows.firstStringValue(hourlyForecastField)
        }
    }
}
