/*
 * Writes a list of daily forecasts for LocationWeatherQuery, one object per item, using each
 * forecast's marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

object DailyForecastListWriter2 : ResponseWriter.ListWriter<LocationWeatherQuery.DailyForecast?> {
    override fun write(value: List<LocationWeatherQuery.DailyForecast?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null forecast is written as a null object.
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
