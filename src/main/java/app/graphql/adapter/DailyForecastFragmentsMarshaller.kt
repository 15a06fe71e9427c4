/*
 * Serializes location list daily forecast fragments by running the partialDailyForecastRow
 * fragment's marshaller directly against the given writer, so its fields land flat.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class DailyForecastFragmentsMarshaller(private val fragments: LocationListDisplayQuery.DailyForecast.Fragments) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.partialDailyForecastRow.marshaller().marshal(writer)
  }
}
