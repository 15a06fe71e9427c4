package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow.Pop

class PopMarshaller2(val `value`: Pop): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    // DailyForecastRow.Pop: __typename goes under RESPONSE_FIELDS[0], then the fragment marshaller writes
    // the rest.
    writer.writeString(Pop.RESPONSE_FIELDS[0], current.__typename)
    current.fragments.marshaller().marshal(writer)
  }
}
