package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow.PeakWindGust

class PeakWindGustMarshaller(val `value`: PeakWindGust): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    // responseFields[0] must remain the __typename field; the fragment marshaller writes everything after
    // it.
    writer.writeString(PeakWindGust.responseFields[0], current.__typename)
    current.fragments.marshaller().marshal(writer)
  }
}
