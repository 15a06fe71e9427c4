/*
 * Parses a daily low wet-bulb object through DailyForecastRow.LowWetBulb.invoke on the given
 * reader.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object LowWetBulbReader : ResponseReader.ObjectReader<Any?> {
    override fun read(reader: ResponseReader) = DailyForecastRow.LowWetBulb.invoke(reader)
}
