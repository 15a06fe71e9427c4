/*
 * Response mapper that turns the map location list query's response reader into its data object
 * through the data class's reader constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.MapLocationListQuery

object MapLocationListDataMapper : ResponseFieldMapper<MapLocationListQuery.Data> {

    override fun map(reader: ResponseReader): MapLocationListQuery.Data {
        return MapLocationListQuery.Data(reader)
    }
}
