/*
 * Adapts the daily wind gust type to Apollo's ObjectReader, leaving all field parsing to the
 * type's companion invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object DailyWindGustReader : ResponseReader.ObjectReader<DailyForecastRow.DailyWindGust> {
    override fun read(reader: ResponseReader): DailyForecastRow.DailyWindGust =
        DailyForecastRow.DailyWindGust.invoke(reader)
}
