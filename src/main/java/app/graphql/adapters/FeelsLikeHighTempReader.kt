/*
 * Object reader that constructs a DailyForecastRow.FeelsLikeHighTemp from the reader's current
 * object and returns it as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object FeelsLikeHighTempReader : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return DailyForecastRow.FeelsLikeHighTemp(reader)
	}
}
