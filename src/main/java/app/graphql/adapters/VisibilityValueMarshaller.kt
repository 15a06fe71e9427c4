package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult.VisibilityValue

class VisibilityValueMarshaller(val `value`: VisibilityValue): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    // RESPONSE_FIELDS[0] must stay the __typename field, written before the fragment's own fields.
    writer.writeString(VisibilityValue.RESPONSE_FIELDS[0], current.__typename)
    current.fragments.marshaller().marshal(writer)
  }
}
