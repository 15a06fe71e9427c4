/*
 * Reads one MapLocationListQuery.Location by passing the ResponseReader to the Location
 * constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.MapLocationListQuery

object MapLocationReader : ResponseReader.ObjectReader<MapLocationListQuery.Location> {

    override fun read(reader: ResponseReader): MapLocationListQuery.Location = MapLocationListQuery.Location(reader)
}
