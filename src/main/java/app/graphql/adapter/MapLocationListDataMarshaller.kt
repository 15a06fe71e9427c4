/*
 * Writes map-location-list query data as one object field, the first response field, whose content
 * comes from the current user's marshaller, or no marshaller when currentUser is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.MapLocationListQuery

class MapLocationListDataMarshaller(
    private val data: MapLocationListQuery.Data
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = MapLocationListQuery.Data.RESPONSE_FIELDS[0]
        writer.writeObject(field, data.currentUser?.marshaller())
    }
}
