package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyQuantityOfSnowMarshaller(
  private val quantityOfSnow: DailyForecastRow.QuantityOfSnow
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // The typename goes under RESPONSE_FIELDS[0], and then the fragment's fields follow inline in
    // the same object.
    writer.writeString(DailyForecastRow.QuantityOfSnow.RESPONSE_FIELDS[0], quantityOfSnow.__typename)
    quantityOfSnow.fragments.marshaller().marshal(writer)
  }
}
