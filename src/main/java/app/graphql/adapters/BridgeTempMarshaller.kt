package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow.BridgeTemp

class BridgeTempMarshaller(val `value`: BridgeTemp): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    // Writes __typename under RESPONSE_FIELDS[0] before delegating the rest to the fragments marshaller.
    writer.writeString(BridgeTemp.RESPONSE_FIELDS[0], current.__typename)
    current.fragments.marshaller().marshal(writer)
  }
}
