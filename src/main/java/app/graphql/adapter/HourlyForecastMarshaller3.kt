package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastRangeQuery

internal class HourlyForecastMarshaller3(
  public val hourlyForecast: HourlyForecastRangeQuery.HourlyForecast
) : ResponseFieldMarshaller {
  /**
   * __typename goes in first under FIELDS[0], then the fragments marshaller writes its
   * fields flat alongside it.
   */
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(HourlyForecastRangeQuery.HourlyForecast.FIELDS[0], hourlyForecast.__typename)
    hourlyForecast.fragments.marshaller().marshal(writer)
  }
}
