/*
 * Maps the root of a LocationWeatherQuery response into its Data object by handing the reader to
 * the Data constructor and returning it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery

object LocationWeatherDataMapper : ResponseFieldMapper<LocationWeatherQuery.Data> {
    override fun map(reader: ResponseReader): LocationWeatherQuery.Data {
        return LocationWeatherQuery.Data(reader)
    }
}
