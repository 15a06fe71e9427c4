/*
 * Reads a daily feels-like low temperature object by passing the reader straight to the companion
 * invoke of DailyForecastRow.FeelsLikeLowTemp, adding no parsing of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object DailyFeelsLikeLowTempReader : ResponseReader.ObjectReader<DailyForecastRow.FeelsLikeLowTemp> {
    override fun read(reader: ResponseReader): DailyForecastRow.FeelsLikeLowTemp {
        return DailyForecastRow.FeelsLikeLowTemp.invoke(reader)
    }
}
