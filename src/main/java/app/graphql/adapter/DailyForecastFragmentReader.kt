/*
 * Builds daily forecast fragments from a daily forecast row read off the same reader. The
 * conditional type is ignored, so every type name yields a row.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.DailyForecastQuery
import com.soltanex.android.convergence.fragment.DailyForecastRow

object DailyForecastFragmentReader : ResponseReader.ConditionalTypeReader<DailyForecastQuery.DailyForecast.Fragments> {

    override fun read(conditionalType: String?, reader: ResponseReader): DailyForecastQuery.DailyForecast.Fragments {
        return DailyForecastQuery.DailyForecast.Fragments(
            DailyForecastRow(reader)
        )
    }
}
