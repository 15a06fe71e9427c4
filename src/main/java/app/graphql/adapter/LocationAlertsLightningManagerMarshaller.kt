/*
 * Writes a location-alerts lightning manager as its __typename, from the first field definition,
 * followed by whatever fields its fragments marshaller writes into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class LocationAlertsLightningManagerMarshaller(
    private val lightningManager: LocationAlertsQuery.LightningManager
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            LocationAlertsQuery.LightningManager.FIELDS[0],
            lightningManager.__typename
        )
        lightningManager.fragments.marshaller().marshal(writer)
    }
}
