/*
 * Reads a daily average dew point object by delegating entirely to the companion invoke of
 * DailyForecastRow.AvgDewPoint with the given reader.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object DailyAvgDewPointReader : ResponseReader.ObjectReader<DailyForecastRow.AvgDewPoint> {
    override fun read(reader: ResponseReader): DailyForecastRow.AvgDewPoint {
        return DailyForecastRow.AvgDewPoint.invoke(reader)
    }
}
