/*
 * Writes each daily forecast of the location list display query as one list item.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

object DailyForecastListWriter3 : ResponseWriter.ListWriter<LocationListDisplayQuery.DailyForecast?> {
    override fun write(value: List<LocationListDisplayQuery.DailyForecast?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items. A null element still gets a writeObject call with a null
        // marshaller, so it keeps its position.
        if (value != null) {
            for (item in value) {
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
