/*
 * Writes a LocationWeatherQuery.DailyForecast by emitting __typename and then the fragment fields
 * into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

internal class DailyForecastMarshaller(private val dailyForecast: LocationWeatherQuery.DailyForecast) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    val `$fields` = LocationWeatherQuery.DailyForecast.FIELDS
    writer.writeString(`$fields`[0], dailyForecast.__typename)
    // The fragment marshaller does not open a nested object, so its fields become siblings of
    // __typename.
    dailyForecast.fragments.marshaller().marshal(writer)
  }
}
