/*
 * Writes a daily wind gust as its __typename string and then its fragments' fields, all into one
 * writer, so fragment fields follow the type name directly.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyWindGustMarshaller(val dailyWindGust: DailyForecastRow.DailyWindGust) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { writer.writeString(DailyForecastRow.DailyWindGust.RESPONSE_FIELDS[0], this@DailyWindGustMarshaller.dailyWindGust.__typename); this@DailyWindGustMarshaller.dailyWindGust.fragments.marshaller().marshal(writer) }
}
