/*
 * Writes a created location: __typename first under RESPONSE_FIELDS[0], then the fragments
 * marshaller adds its fields to the same writer, so the typename always precedes the fragment
 * fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CreateLocationMutation

internal class CreateLocationMarshaller(
  public val createLocation: CreateLocationMutation.CreateLocation
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(CreateLocationMutation.CreateLocation.RESPONSE_FIELDS[0], createLocation.__typename)
    createLocation.fragments.marshaller().marshal(writer)
  }
}
