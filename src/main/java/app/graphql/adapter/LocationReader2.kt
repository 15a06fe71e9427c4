/*
 * Reads one LocationAlertsQuery.Location by passing the ResponseReader to the Location
 * constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery

object LocationReader2 : ResponseReader.ObjectReader<LocationAlertsQuery.Location> {

    override fun read(reader: ResponseReader): LocationAlertsQuery.Location = LocationAlertsQuery.Location(reader)
}
