/*
 * Writes a LocationListDisplayQuery.CurrentUser. The typename goes at FIELDS index 0, then the
 * locations list at index 1, with LocationListWriter writing each location in turn.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class LocationListUserMarshaller(private val currentUser: LocationListDisplayQuery.CurrentUser) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationListDisplayQuery.CurrentUser.FIELDS[0], currentUser.__typename)
        writer.writeList(LocationListDisplayQuery.CurrentUser.FIELDS[1], currentUser.locations, LocationListWriter)
    }
}
