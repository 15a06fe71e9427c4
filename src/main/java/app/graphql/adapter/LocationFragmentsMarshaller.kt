/*
 * Writes a CurrentDevicesQuery location's fragment data by passing the Apollo ResponseWriter
 * straight to the savedLocationIdentifier fragment's marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CurrentDevicesQuery

class LocationFragmentsMarshaller(fragments: CurrentDevicesQuery.Location.Fragments) :
    ResponseFieldMarshaller {
    val fragments: CurrentDevicesQuery.Location.Fragments = fragments
    override fun marshal(writer: ResponseWriter) {
        fragments.savedLocationIdentifier.marshaller().marshal(writer)
    }
}
