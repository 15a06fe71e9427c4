package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow.LowTemp

class LowTempMarshaller(val `value`: LowTemp): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    // The __typename value goes under RESPONSE_FIELDS[0]; all other fields come from the fragments.
    writer.writeString(LowTemp.RESPONSE_FIELDS[0], current.__typename)
    current.fragments.marshaller().marshal(writer)
  }
}
