/*
 * Reads a daily snow quantity object by passing the reader straight to the companion invoke of
 * DailyForecastRow.QuantityOfSnow, adding no parsing of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object DailyQuantityOfSnowReader : ResponseReader.ObjectReader<DailyForecastRow.QuantityOfSnow> {
    override fun read(reader: ResponseReader): DailyForecastRow.QuantityOfSnow {
        return DailyForecastRow.QuantityOfSnow.invoke(reader)
    }
}
