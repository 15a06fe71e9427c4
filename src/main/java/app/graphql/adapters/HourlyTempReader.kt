/*
 * Parses an hourly temperature object by passing the reader to HourlyForecastRow.Temp.invoke, with
 * the result typed Any?.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyTempReader : ResponseReader.ObjectReader<Any?> {
    override fun read(reader: ResponseReader) = HourlyForecastRow.Temp.invoke(reader)
}
