/*
 * Marshals the fragments of HourlyForecastRangeQuery's HourlyForecast by delegating to the
 * hourlyForecastRow fragment's marshaller on the same writer, writing nothing itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastRangeQuery

class HourlyForecastFragmentsMarshaller3(val fragments: HourlyForecastRangeQuery.HourlyForecast.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.hourlyForecastRow.marshaller().marshal(writer)
    }
}
