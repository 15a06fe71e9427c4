/*
 * Reads one daily forecast of the location weather query by passing the reader to
 * DailyForecast.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery

object DailyForecastReader3 : ResponseReader.ObjectReader<LocationWeatherQuery.DailyForecast?> {
    override fun read(reader: ResponseReader): LocationWeatherQuery.DailyForecast? {
        // All parsing happens in invoke; this object only adapts it to ObjectReader.
        return LocationWeatherQuery.DailyForecast.invoke(reader)
    }
}
