/*
 * Reads DailyForecastQuery's Location object from the response by passing the reader straight to
 * the Location constructor and returning it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.DailyForecastQuery

object DailyForecastLocationReader : ResponseReader.ObjectReader<DailyForecastQuery.Location> {
    override fun read(reader: ResponseReader): DailyForecastQuery.Location {
        return DailyForecastQuery.Location(reader)
    }
}
