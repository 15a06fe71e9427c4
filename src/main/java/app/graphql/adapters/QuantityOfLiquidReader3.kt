/*
 * Typed object reader for PartialDailyForecastRow.QuantityOfLiquid. The result keeps its concrete
 * type rather than Any, and all parsing happens in the QuantityOfLiquid constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

/**
 * Builds a PartialDailyForecastRow QuantityOfLiquid from the reader's current object.
 */
object QuantityOfLiquidReader3 : ResponseReader.ObjectReader<PartialDailyForecastRow.QuantityOfLiquid> {
	override fun read(reader: ResponseReader): PartialDailyForecastRow.QuantityOfLiquid {
		return PartialDailyForecastRow.QuantityOfLiquid(reader)
	}
}
