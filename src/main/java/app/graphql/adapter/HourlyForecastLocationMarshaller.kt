package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastRangeQuery

internal class HourlyForecastLocationMarshaller(
  public val location: HourlyForecastRangeQuery.Location
) : ResponseFieldMarshaller {
  /**
   * Indexes must follow FIELDS order: [0] is __typename, [1] the hourlyForecast list,
   * whose items HourlyForecastListWriter4 writes.
   */
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(HourlyForecastRangeQuery.Location.FIELDS[0], location.__typename)
    writer.writeList(HourlyForecastRangeQuery.Location.FIELDS[1], location.hourlyForecast, HourlyForecastListWriter4)
  }
}
