/*
 * Reads the location of the location WSO alerts query by passing the reader to Location.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWSOAlertsQuery

object WsoAlertsLocationReader : ResponseReader.ObjectReader<LocationWSOAlertsQuery.Location?> {
    override fun read(reader: ResponseReader): LocationWSOAlertsQuery.Location? {
        return LocationWSOAlertsQuery.Location.invoke(reader)
    }
}
