/*
 * Writes a CurrentDevicesQuery.Location: its __typename string goes under fields[0]. The writer
 * then goes to the fragments' marshaller, which writes the fragment fields into the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CurrentDevicesQuery

class LocationMarshaller(location: CurrentDevicesQuery.Location) : ResponseFieldMarshaller {
    val location: CurrentDevicesQuery.Location = location
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CurrentDevicesQuery.Location.fields[0], location.__typename)
        location.fragments.marshaller().marshal(writer)
    }
}
