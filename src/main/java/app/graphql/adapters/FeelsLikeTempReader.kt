/*
 * Reads one feels-like temperature object of a daily forecast row by passing the reader to
 * FeelsLikeTemp's invoke factory.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object FeelsLikeTempReader : ResponseReader.ObjectReader<DailyForecastRow.FeelsLikeTemp> {
    override fun read(reader: ResponseReader): DailyForecastRow.FeelsLikeTemp {
        return DailyForecastRow.FeelsLikeTemp.invoke(reader)
    }
}
