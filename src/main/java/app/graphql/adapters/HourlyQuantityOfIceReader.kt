/*
 * Reads an hourly ice quantity object by passing the reader straight to the companion invoke of
 * HourlyForecastRow.QuantityOfIce, adding no parsing of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object HourlyQuantityOfIceReader : ResponseReader.ObjectReader<HourlyForecastRow.QuantityOfIce> {
    override fun read(reader: ResponseReader): HourlyForecastRow.QuantityOfIce {
        return HourlyForecastRow.QuantityOfIce.invoke(reader)
    }
}
