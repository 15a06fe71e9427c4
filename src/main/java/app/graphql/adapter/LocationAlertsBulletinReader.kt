/*
 * Reads one bulletin of the location-alerts query by handing the reader to Bulletin's companion
 * invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery

object LocationAlertsBulletinReader : ResponseReader.ObjectReader<LocationAlertsQuery.Bulletin> {
    override fun read(reader: ResponseReader): LocationAlertsQuery.Bulletin {
        return LocationAlertsQuery.Bulletin.invoke(reader)
    }
}
