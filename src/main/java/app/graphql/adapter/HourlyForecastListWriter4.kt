/*
 * Writes each hourly forecast of the hourly forecast range query as one list item.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastRangeQuery

object HourlyForecastListWriter4 : ResponseWriter.ListWriter<HourlyForecastRangeQuery.HourlyForecast?> {
    override fun write(value: List<HourlyForecastRangeQuery.HourlyForecast?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items. A null element still gets a writeObject call with a null
        // marshaller, so it keeps its position.
        if (value != null) {
            for (item in value) {
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
