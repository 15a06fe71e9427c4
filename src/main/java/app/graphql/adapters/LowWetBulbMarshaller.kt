/*
 * Writes a daily low wet bulb's __typename under RESPONSE_FIELDS[0], then lets its fragments
 * marshaller write the remaining fields into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class LowWetBulbMarshaller(val lowWetBulb: DailyForecastRow.LowWetBulb) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { writer.writeString(DailyForecastRow.LowWetBulb.RESPONSE_FIELDS[0], this@LowWetBulbMarshaller.lowWetBulb.__typename); this@LowWetBulbMarshaller.lowWetBulb.fragments.marshaller().marshal(writer) }
}
