/*
 * Object reader that builds the location of the hourly forecast range query by passing the
 * response reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastRangeQuery

object HourlyForecastRangeLocationReader : ResponseReader.ObjectReader<HourlyForecastRangeQuery.Location> {

    override fun read(reader: ResponseReader): HourlyForecastRangeQuery.Location {
        return HourlyForecastRangeQuery.Location(reader)
    }
}
