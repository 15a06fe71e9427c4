/*
 * Writes a location-list display location's fragment fields, which consist only of the
 * saved-location-identifier fragment, marshalled into the given writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

internal class LocationFragmentsMarshaller3(
  public val fragments: LocationListDisplayQuery.Location.Fragments
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    fragments.savedLocationIdentifier.marshaller().marshal(writer)
  }
}
