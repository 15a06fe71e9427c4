/*
 * Serializes a WSO alerts location: its typename string, then the alerts list, which
 * AlertListWriter expands into one object per alert.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWSOAlertsQuery

class LocationWsoAlertsMarshaller(val location: LocationWSOAlertsQuery.Location): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationWSOAlertsQuery.Location.RESPONSE_FIELDS[0], location.__typename)
        // Index 1 of RESPONSE_FIELDS must stay paired with the alerts property.
        writer.writeList(LocationWSOAlertsQuery.Location.RESPONSE_FIELDS[1], location.alerts, AlertListWriter)
    }
}
