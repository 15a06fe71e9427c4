/*
 * Serializes a HourlyForecastByHoursQuery.Location into an Apollo ResponseWriter. It writes the
 * type name string, then the hourly forecast list entry by entry through
 * HourlyForecastListWriter2.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

class LocationHourlyForecastMarshaller(location: HourlyForecastByHoursQuery.Location) :
    ResponseFieldMarshaller {
    val location: HourlyForecastByHoursQuery.Location = location
    override fun marshal(writer: ResponseWriter) {
        // Index 0 is __typename and 1 the hourly forecast list; the writes must follow the
        // Location.FIELDS order.
        val responseFields = HourlyForecastByHoursQuery.Location.FIELDS
        writer.writeString(responseFields[0], location.__typename)
        // HourlyForecastListWriter2 writes one object per item. If hourlyForecast is null, it adds
        // no entries.
        writer.writeList(
            responseFields[1],
            location.hourlyForecast,
            HourlyForecastListWriter2
        )
    }
}
