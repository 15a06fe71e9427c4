package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyWindDirectionMarshaller(
  private val windDirection: DailyForecastRow.WindDirection
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // The typename goes under RESPONSE_FIELDS[0], and then the fragment's fields follow inline in
    // the same object.
    writer.writeString(DailyForecastRow.WindDirection.RESPONSE_FIELDS[0], windDirection.__typename)
    windDirection.fragments.marshaller().marshal(writer)
  }
}
