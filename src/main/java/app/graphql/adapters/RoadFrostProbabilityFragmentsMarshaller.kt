/*
 * Writes HourlyForecastRow.RoadFrostProbability.Fragments solely through its wxParam marshaller;
 * the fragments wrapper adds no fields of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class RoadFrostProbabilityFragmentsMarshaller(val fragments: HourlyForecastRow.RoadFrostProbability.Fragments) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		fragments.wxParam.marshaller().marshal(writer)
	}
}
