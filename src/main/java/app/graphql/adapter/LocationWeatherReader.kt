/*
 * Object reader that, on each call, builds a LocationWeatherQuery.Location by handing the Apollo
 * ResponseReader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationWeatherQuery

object LocationWeatherReader : ResponseReader.ObjectReader<LocationWeatherQuery.Location> {
    override fun read(reader: ResponseReader): LocationWeatherQuery.Location {
        return LocationWeatherQuery.Location(reader)
    }
}
