/*
 * Writes an hourly forecast entry into a response writer as its __typename followed by the fields
 * of its fragments, all in one object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

class HourlyForecastMarshaller(
    private val hourlyForecast: HourlyForecastByHoursQuery.HourlyForecast
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            HourlyForecastByHoursQuery.HourlyForecast.FIELDS[0],
            hourlyForecast.__typename
        )
        // The fragments marshaller receives this same writer, so its fields sit beside __typename
        // rather than under a separate key.
        val fragments = hourlyForecast.fragments
        val fragmentsMarshaller = fragments.marshaller()
        fragmentsMarshaller.marshal(writer)
    }
}
