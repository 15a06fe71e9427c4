/*
 * Writes a location-list bulletin. __typename goes to FIELDS[0] first, and then the fragments
 * marshaller writes its own fields onto the same writer, so they follow the typename.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class LocationListBulletinMarshaller(val bulletin: LocationListDisplayQuery.Bulletin) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationListDisplayQuery.Bulletin.FIELDS[0], bulletin.__typename)
        bulletin.fragments.marshaller().marshal(writer)
    }
}
