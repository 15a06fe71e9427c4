/*
 * Writes a LocationListQuery current user into an Apollo response writer: first its __typename,
 * then its list of locations.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListQuery

class LocationListCurrentUserMarshaller(
    private val currentUser: LocationListQuery.CurrentUser
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = LocationListQuery.CurrentUser.FIELDS
        // The index used for each write must match the order of
        // LocationListQuery.CurrentUser.FIELDS, where index 0 is the typename slot.
        writer.writeString(fields[0], currentUser.__typename)
        // Locations go to fields[1] after __typename. LocationListWriter3 writes each list
        // item.
        writer.writeList(fields[1], currentUser.locations, LocationListWriter3)
    }
}
