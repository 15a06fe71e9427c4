/*
 * Marshals DailyForecastQuery's DailyForecast fragments by delegating to the dailyForecastRow
 * fragment's own marshaller with the same writer, adding no fields of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.DailyForecastQuery

class DailyForecastFragmentsMarshaller3(val fragments: DailyForecastQuery.DailyForecast.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.dailyForecastRow.marshaller().marshal(writer)
    }
}
