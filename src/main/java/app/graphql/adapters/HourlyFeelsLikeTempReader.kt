/*
 * Reads an hourly feels-like temperature object by passing the reader straight to the companion
 * invoke of HourlyForecastRow.FeelsLikeTemp, adding no parsing of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyFeelsLikeTempReader : ResponseReader.ObjectReader<HourlyForecastRow.FeelsLikeTemp> {
    override fun read(reader: ResponseReader): HourlyForecastRow.FeelsLikeTemp {
        return HourlyForecastRow.FeelsLikeTemp.invoke(reader)
    }
}
