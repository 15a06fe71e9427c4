/*
 * Marshals the map location's fragments by passing the same writer to the saved location
 * identifier fragment's marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.MapLocationListQuery

class LocationFragmentsMarshaller2(private val fragments: MapLocationListQuery.Location.Fragments) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.savedLocationIdentifier.marshaller().marshal(writer)
  }
}
