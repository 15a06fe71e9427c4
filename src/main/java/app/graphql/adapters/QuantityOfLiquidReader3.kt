package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

/**
 * Builds a PartialDailyForecastRow QuantityOfLiquid from the reader's current object, returned as
 * Any.
 */
object QuantityOfLiquidReader3 : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return PartialDailyForecastRow.QuantityOfLiquid(reader)
	}
}
