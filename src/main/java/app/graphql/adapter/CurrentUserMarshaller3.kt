/*
 * Serializes a map location list's current user as its typename and its list of locations, with
 * the list items written by LocationListWriter2.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.MapLocationListQuery

class CurrentUserMarshaller3(private val currentUser: MapLocationListQuery.CurrentUser) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Index 0 must be the typename and index 1 the locations, matching RESPONSE_FIELDS order.
    val responseFields = MapLocationListQuery.CurrentUser.RESPONSE_FIELDS
    writer.writeString(responseFields[0], currentUser.__typename)
    // LocationListWriter2 keeps individual null locations in place as null entries.
    writer.writeList(responseFields[1], currentUser.locations, LocationListWriter2)
  }
}
