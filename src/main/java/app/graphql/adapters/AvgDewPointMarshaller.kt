/*
 * Writes a DailyForecastRow.AvgDewPoint: its __typename goes under RESPONSE_FIELDS[0], then the
 * fragments' own marshaller writes the remaining fields to the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class AvgDewPointMarshaller(val avgDewPoint: DailyForecastRow.AvgDewPoint) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		writer.writeString(DailyForecastRow.AvgDewPoint.RESPONSE_FIELDS[0], avgDewPoint.__typename)
		avgDewPoint.fragments.marshaller().marshal(writer)
	}
}
