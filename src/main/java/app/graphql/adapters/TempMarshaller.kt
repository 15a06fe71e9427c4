/*
 * Writes an hourly temperature as its __typename under responseFields[0], then its fragments'
 * fields into the same writer after it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class TempMarshaller(val temp: HourlyForecastRow.Temp) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { writer.writeString(HourlyForecastRow.Temp.responseFields[0], this@TempMarshaller.temp.__typename); this@TempMarshaller.temp.fragments.marshaller().marshal(writer) }
}
