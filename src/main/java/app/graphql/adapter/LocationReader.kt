/*
 * Reads one nested object into LocationListDisplayQuery.Location; the result is typed Any, so
 * callers must cast it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object LocationReader : ResponseReader.ObjectReader<Any> {
    override fun read(reader: ResponseReader): Any {
        return LocationListDisplayQuery.Location(reader)
    }
}
