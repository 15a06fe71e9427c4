/*
 * Reads the temp object of the location-list query by delegating to Temp's companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListDisplayQuery

object LocationListTempReader : ResponseReader.ObjectReader<LocationListDisplayQuery.Temp> {
    override fun read(reader: ResponseReader): LocationListDisplayQuery.Temp {
        return LocationListDisplayQuery.Temp.invoke(reader)
    }
}
