/*
 * Writes the daily-forecast query's root data: its single location object under
 * RESPONSE_FIELDS[0], or null there when the location is absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.DailyForecastQuery

internal class DailyForecastDataMarshaller(
  public val `data`: DailyForecastQuery.Data
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeObject(DailyForecastQuery.Data.RESPONSE_FIELDS[0], `data`.location?.marshaller())
  }
}
