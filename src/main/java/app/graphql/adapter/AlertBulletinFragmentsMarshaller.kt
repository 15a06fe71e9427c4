/*
 * Writes a LocationAlerts bulletin's fragment data by handing the same writer to the fullBulletin
 * fragment's own marshaller, so its fields land in the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class AlertBulletinFragmentsMarshaller(val value: LocationAlertsQuery.Bulletin.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        value.fullBulletin.marshaller()
            .marshal(writer)
    }
}
