/*
 * An object reader for one parameter of a location list's current condition, built by passing the
 * nested reader to Parameter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object ParameterReader : ResponseReader.ObjectReader<LocationListDisplayQuery.Parameter> {
    override fun read(reader: ResponseReader): LocationListDisplayQuery.Parameter {
        return LocationListDisplayQuery.Parameter(reader)
    }
}
