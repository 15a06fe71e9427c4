/*
 * Reads the Fragments of an HourlyForecastRangeQuery HourlyForecast by building an
 * HourlyForecastRow fragment from the response reader. conditionalType is ignored, so the same
 * fragment is built for any type name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.HourlyForecastRangeQuery
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyForecastRowFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRangeQuery.HourlyForecast.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastRangeQuery.HourlyForecast.Fragments {
        return HourlyForecastRangeQuery.HourlyForecast.Fragments(HourlyForecastRow(reader))
    }
}
