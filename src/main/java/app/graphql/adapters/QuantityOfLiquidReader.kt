/*
 * Reads one quantity-of-liquid object of an hourly forecast row by passing the reader to
 * QuantityOfLiquid's invoke factory.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object QuantityOfLiquidReader : ResponseReader.ObjectReader<HourlyForecastRow.QuantityOfLiquid> {
    override fun read(reader: ResponseReader): HourlyForecastRow.QuantityOfLiquid {
        return HourlyForecastRow.QuantityOfLiquid.invoke(reader)
    }
}
