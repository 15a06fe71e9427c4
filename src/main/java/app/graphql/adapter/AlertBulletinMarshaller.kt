/*
 * Writes a LocationAlerts bulletin: first its __typename under FIELDS[0], then the fragment
 * marshaller's fields, all into the same writer and so in one object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class AlertBulletinMarshaller(val value: LocationAlertsQuery.Bulletin) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(com.soltanex.android.convergence.LocationAlertsQuery.Bulletin.FIELDS[0], value.__typename)
        value.fragments.marshaller()
            .marshal(writer)
    }
}
