/*
 * Reads a daily forecast wind direction object by handing the reader to
 * DailyForecastRow.WindDirection.invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object WindDirectionReader : ResponseReader.ObjectReader<Any?> {
    override fun read(reader: ResponseReader) = DailyForecastRow.WindDirection.invoke(reader)
}
