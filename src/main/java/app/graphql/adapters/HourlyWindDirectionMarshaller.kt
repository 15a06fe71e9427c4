/*
 * Writes an hourly wind-direction object: the typename goes under responseFields[0], then the
 * wxParam fragment's fields follow inline in the same object through the fragments marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyWindDirectionMarshaller(
  private val windDirection: HourlyForecastRow.WindDirection
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(HourlyForecastRow.WindDirection.responseFields[0], windDirection.__typename)
    windDirection.fragments.marshaller().marshal(writer)
  }
}
