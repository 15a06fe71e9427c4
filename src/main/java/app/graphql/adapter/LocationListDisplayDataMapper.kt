/*
 * Maps the root of a LocationListDisplayQuery response to its Data object, passing the reader
 * unchanged to the Data constructor and returning the result.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object LocationListDisplayDataMapper
    : ResponseFieldMapper<LocationListDisplayQuery.Data> {
    override fun map(reader: ResponseReader): LocationListDisplayQuery.Data {
        return LocationListDisplayQuery.Data(reader)
    }
}
