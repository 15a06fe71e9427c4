/*
 * Wraps a WxParam read from the current object in
 * HourlyForecastRow.RoadFrostProbability.Fragments; the conditionalType argument does not affect
 * the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object RoadFrostProbabilityFragmentsReader : ResponseReader.ConditionalTypeReader<Any> {
	override fun read(conditionalType: String, reader: ResponseReader): Any {
		return HourlyForecastRow.RoadFrostProbability.Fragments(WxParam(reader))
	}
}
