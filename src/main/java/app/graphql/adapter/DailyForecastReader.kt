/*
 * Reads the DailyForecast object nested in LocationListDisplayQuery by handing the response reader
 * to the DailyForecast constructor and returning it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object DailyForecastReader : ResponseReader.ObjectReader<LocationListDisplayQuery.DailyForecast> {
    override fun read(reader: ResponseReader): LocationListDisplayQuery.DailyForecast {
        return LocationListDisplayQuery.DailyForecast(reader)
    }
}
