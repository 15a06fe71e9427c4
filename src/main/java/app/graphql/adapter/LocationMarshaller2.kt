/*
 * Marshals a map location: its typename goes to field 0, the optional lightning manager to field
 * 1, then fragment fields into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.MapLocationListQuery

class LocationMarshaller2(private val location: MapLocationListQuery.Location) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(MapLocationListQuery.Location.RESPONSE_FIELDS[0], location.__typename)
    // The indices must match the RESPONSE_FIELDS order; a null lightning manager passes null to
    // writeObject.
    writer.writeObject(
        MapLocationListQuery.Location.RESPONSE_FIELDS[1], location.lightningManager?.marshaller())
    location.fragments.marshaller().marshal(writer)
  }
}
