/*
 * Serializes the DailyForecast fragments by letting the PartialDailyForecastRow fragment's
 * marshaller write its fields into the caller's writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

internal class DailyForecastFragmentsMarshaller2(private val fragments: LocationWeatherQuery.DailyForecast.Fragments) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    fragments.partialDailyForecastRow.marshaller().marshal(writer)
  }
}
