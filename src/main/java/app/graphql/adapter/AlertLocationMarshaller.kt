/*
 * Writes a location from the alert settings query. The type name goes first, then the
 * alertSettings object through its own marshaller, then the location's fragments.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertSettingsQuery

class AlertLocationMarshaller(val location: AlertSettingsQuery.Location) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(AlertSettingsQuery.Location.RESPONSE_FIELDS[0], location.__typename)
        writer.writeObject(
            AlertSettingsQuery.Location.RESPONSE_FIELDS[1],
            location.alertSettings.marshaller()
        )
        // No field descriptor is passed here, so the fragment's fields are written into this same
        // object.
        location.fragments.marshaller().marshal(writer)
    }
}
