/*
 * Parses a daily forecast quantity-of-liquid object by delegating to
 * DailyForecastRow.QuantityOfLiquid.invoke, with the result typed Any?.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object QuantityOfLiquidReader2 : ResponseReader.ObjectReader<Any?> {
    override fun read(reader: ResponseReader) = DailyForecastRow.QuantityOfLiquid.invoke(reader)
}
