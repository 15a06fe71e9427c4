/*
 * Writes the hourly forecast config list for CurrentUserMarshaller, one item per element.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

object HourlyForecastListWriter : ResponseWriter.ListWriter<UserSettingsQuery.HourlyForecastConfig?> {
    override fun write(items: List<UserSettingsQuery.HourlyForecastConfig?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items. A null element still gets a writeObject call, with a null
        // marshaller, so it keeps its place in the list.
        items?.forEach { config ->
            listItemWriter.writeObject(config?.marshaller())
        }
    }
}
