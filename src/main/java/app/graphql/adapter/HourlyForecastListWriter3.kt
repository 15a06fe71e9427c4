/*
 * Writes a list of LocationWeatherQuery hourly forecasts item by item in list order; a null list
 * writes no items, and each null item gets a null marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

object HourlyForecastListWriter3 : ResponseWriter.ListWriter<LocationWeatherQuery.HourlyForecast?> {
    override fun write(value: List<LocationWeatherQuery.HourlyForecast?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { it ->
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
