package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastRangeQuery

/**
 * Reads each list element as an object through HourlyForecastReader; holds no state.
 */
object HourlyForecastListReader : ResponseReader.ListReader<HourlyForecastRangeQuery.HourlyForecast> {
    override fun read(reader: ResponseReader.ListItemReader): HourlyForecastRangeQuery.HourlyForecast = reader.readObject(HourlyForecastReader)
}
