/*
 * Serializes hourly forecast query data as one top-level location field, written as null through a
 * null marshaller when location is absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

class HourlyForecastDataMarshaller(private val data: HourlyForecastByHoursQuery.Data) :
  ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeObject(HourlyForecastByHoursQuery.Data.FIELDS[0], data.location?.marshaller())
  }
}
