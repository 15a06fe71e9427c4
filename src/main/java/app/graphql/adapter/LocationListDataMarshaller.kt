/*
 * Writes the location list query's root data: the current user object under field 0, or null when
 * no user is present.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListQuery

class LocationListDataMarshaller(private val data: LocationListQuery.Data) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeObject(LocationListQuery.Data.FIELDS[0], data.currentUser?.marshaller())
  }
}
