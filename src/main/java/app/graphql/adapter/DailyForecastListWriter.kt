/*
 * Writes daily forecast entries through each entry's marshaller. A null entry is written as null,
 * and a null list writes no items at all.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.DailyForecastQuery

object DailyForecastListWriter : ResponseWriter.ListWriter<DailyForecastQuery.DailyForecast?> {
    override fun write(
        list: List<DailyForecastQuery.DailyForecast?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
}
