/*
 * Parses a LocationListQuery.Location object field for Apollo by delegating to Location.invoke
 * with the same reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListQuery

internal object LocationReader3 : ResponseReader.ObjectReader<LocationListQuery.Location?> {
    public override fun read(reader: ResponseReader): LocationListQuery.Location {
                return com.soltanex.android.convergence.LocationListQuery.Location.invoke(reader)}
    }
