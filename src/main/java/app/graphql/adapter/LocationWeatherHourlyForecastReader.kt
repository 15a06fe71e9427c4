/*
 * Reads one hourly forecast entry of the location-weather query by handing the reader to
 * HourlyForecast's companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery

object LocationWeatherHourlyForecastReader : ResponseReader.ObjectReader<LocationWeatherQuery.HourlyForecast> {
    override fun read(reader: ResponseReader): LocationWeatherQuery.HourlyForecast {
        return LocationWeatherQuery.HourlyForecast.invoke(reader)
    }
}
