/*
 * Writes an hourly forecast's fragments by passing the same writer to the hourlyForecastRow
 * fragment's marshaller, so the row's fields land in the enclosing object, not in a nested one.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

class HourlyForecastFragmentsMarshaller(
    private val fragments: HourlyForecastByHoursQuery.HourlyForecast.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val hourlyForecastRow =
            fragments.hourlyForecastRow
        val hourlyForecastRowMarshaller = hourlyForecastRow.marshaller()
        hourlyForecastRowMarshaller.marshal(writer)
    }
}
