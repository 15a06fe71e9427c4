/*
 * Writes a LocationListDisplayQuery daily forecast as its __typename, from the first field
 * definition, then lets its fragments marshaller add the remaining fields to the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class LocationListDailyForecastMarshaller(
    private val dailyForecast: LocationListDisplayQuery.DailyForecast
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationListDisplayQuery.DailyForecast.FIELDS[0], dailyForecast.__typename)
        dailyForecast.fragments.marshaller().marshal(writer)
    }
}
