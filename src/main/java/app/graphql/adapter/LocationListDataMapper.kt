/*
 * Response mapper that builds the location list query's data object by passing the response reader
 * straight to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationListQuery

object LocationListDataMapper : ResponseFieldMapper<LocationListQuery.Data> {

    override fun map(reader: ResponseReader): LocationListQuery.Data {
        return LocationListQuery.Data(reader)
    }
}
