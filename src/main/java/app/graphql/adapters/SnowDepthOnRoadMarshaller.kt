package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow.SnowDepthOnRoad

class SnowDepthOnRoadMarshaller(val `value`: SnowDepthOnRoad): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    // __typename is written under responseFields[0] first, then the fragment marshaller appends its
    // fields.
    writer.writeString(SnowDepthOnRoad.responseFields[0], current.__typename)
    current.fragments.marshaller().marshal(writer)
  }
}
