/*
 * Object reader that constructs a daily HighWetBulb from the reader positioned on that nested
 * object.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object HighWetBulbReader : ResponseReader.ObjectReader<DailyForecastRow.HighWetBulb> {
    override fun read(reader: ResponseReader): DailyForecastRow.HighWetBulb {
        return DailyForecastRow.HighWetBulb(reader)
    }
}
