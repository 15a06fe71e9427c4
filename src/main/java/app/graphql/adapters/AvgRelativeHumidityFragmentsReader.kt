/*
 * Conditional-type reader that wraps a WxParam, read from the current object, in
 * DailyForecastRow.AvgRelativeHumidity.Fragments; the conditionalType argument is never consulted.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object AvgRelativeHumidityFragmentsReader : ResponseReader.ConditionalTypeReader<Any> {
	override fun read(conditionalType: String, reader: ResponseReader): Any {
		return DailyForecastRow.AvgRelativeHumidity.Fragments(WxParam(reader))
	}
}
