package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class FeelsLikeHighTempMarshaller(
  private val feelsLikeHighTemp: DailyForecastRow.FeelsLikeHighTemp
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // The typename goes under RESPONSE_FIELDS[0], and then the fragment's fields follow inline in
    // the same object.
    writer.writeString(DailyForecastRow.FeelsLikeHighTemp.RESPONSE_FIELDS[0], feelsLikeHighTemp.__typename)
    feelsLikeHighTemp.fragments.marshaller().marshal(writer)
  }
}
