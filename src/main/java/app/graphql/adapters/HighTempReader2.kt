/*
 * Object reader that creates a DailyForecastRow.HighTemp from the reader's current object and
 * returns it typed as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object HighTempReader2 : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return DailyForecastRow.HighTemp(reader)
	}
}
