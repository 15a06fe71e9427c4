package app.graphql.adapter.generated

import app.graphql.adapter.MapLocationReader
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.MapLocationListQuery

/**
 * Reads each list element as an object through MapLocationReader; holds no state.
 */
object LocationReader : ResponseReader.ListReader<MapLocationListQuery.Location> {
    override fun read(reader: ResponseReader.ListItemReader): MapLocationListQuery.Location = reader.readObject(MapLocationReader)
}
