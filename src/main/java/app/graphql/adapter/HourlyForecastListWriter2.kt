/*
 * List writer for hourly forecasts that writes each item as an object entry through its own
 * marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

object HourlyForecastListWriter2 :
    ResponseWriter.ListWriter<HourlyForecastByHoursQuery.HourlyForecast?> {
    override fun write(items: List<HourlyForecastByHoursQuery.HourlyForecast?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no entries, while a null item still writes an entry with a null
        // marshaller.
        items?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
