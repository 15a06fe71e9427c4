/*
 * Reads one HourlyForecastByHoursQuery.Location by passing the ResponseReader to the Location
 * constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastByHoursQuery

object HourlyForecastLocationReader : ResponseReader.ObjectReader<HourlyForecastByHoursQuery.Location> {

    override fun read(reader: ResponseReader): HourlyForecastByHoursQuery.Location = HourlyForecastByHoursQuery.Location(reader)
}
