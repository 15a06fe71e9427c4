/*
 * Object reader that builds an HourlyForecastRow.DewPoint from the reader's current object and
 * returns it as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object DewPointReader2 : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return HourlyForecastRow.DewPoint(reader)
	}
}
