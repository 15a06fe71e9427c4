/*
 * Object reader that builds an HourlyForecastRow.Pop from the reader's current object and returns
 * it as Any.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object PopReader3 : ResponseReader.ObjectReader<Any> {
	override fun read(reader: ResponseReader): Any {
		return HourlyForecastRow.Pop(reader)
	}
}
