/*
 * Serializes a LocationAlertsQuery.Location into an Apollo ResponseWriter. It writes the type
 * name, then three nested objects, each through that object's own marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class LocationAlertsMarshaller(location: LocationAlertsQuery.Location) :
    ResponseFieldMarshaller {
    val location: LocationAlertsQuery.Location = location
    override fun marshal(writer: ResponseWriter) {
        // Indexes 1 to 3 are lightningManager, activeBulletins and precipTimer, in Location.FIELDS
        // order.
        val responseFields = LocationAlertsQuery.Location.FIELDS
        writer.writeString(responseFields[0], location.__typename)
        // When a nested property is null, null is passed in place of a marshaller, so the field is
        // still written as null rather than skipped. The same pattern holds for activeBulletins
        // and precipTimer below.
        writer.writeObject(
            responseFields[1],
            if (location.lightningManager != null) location.lightningManager.marshaller() else null
        )
        writer.writeObject(
            responseFields[2],
            if (location.activeBulletins != null) location.activeBulletins.marshaller() else null
        )
        writer.writeObject(
            responseFields[3],
            if (location.precipTimer != null) location.precipTimer.marshaller() else null
        )
    }
}
