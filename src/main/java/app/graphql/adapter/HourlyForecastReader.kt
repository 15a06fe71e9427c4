/*
 * An Apollo object reader that builds each hourly forecast of the range query by passing the
 * nested reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastRangeQuery

object HourlyForecastReader : ResponseReader.ObjectReader<HourlyForecastRangeQuery.HourlyForecast> {

    override fun read(reader: ResponseReader) = HourlyForecastRangeQuery.HourlyForecast(reader)
}
