/*
 * Reads one average wind speed object of a daily forecast row by passing the reader to
 * AvgWindSpeed's invoke factory.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object AvgWindSpeedReader : ResponseReader.ObjectReader<DailyForecastRow.AvgWindSpeed> {
    override fun read(reader: ResponseReader): DailyForecastRow.AvgWindSpeed {
        return DailyForecastRow.AvgWindSpeed.invoke(reader)
    }
}
