/*
 * Writes an hourly dew point's __typename under responseFields[0], then lets its fragments
 * marshaller write the remaining fields into the same writer after it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyDewPointMarshaller(val dewPoint: HourlyForecastRow.DewPoint) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { writer.writeString(HourlyForecastRow.DewPoint.responseFields[0], this@HourlyDewPointMarshaller.dewPoint.__typename); this@HourlyDewPointMarshaller.dewPoint.fragments.marshaller().marshal(writer) }
}
