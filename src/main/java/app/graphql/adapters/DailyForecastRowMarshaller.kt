/*
 * Writes a daily forecast row to a response writer: twelve string properties in RESPONSE_FIELDS
 * order, then the nested parameters object through that object's own marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyForecastRowMarshaller(val dailyForecastRow: DailyForecastRow) : ResponseFieldMarshaller {
	/**
	 * Each RESPONSE_FIELDS index is paired with one property, so reordering that array without
	 * changing these calls would write values under the wrong field names. When parameters is
	 * null, writeObject still runs but gets a null marshaller.
	 */
	override fun marshal(writer: ResponseWriter) { this@DailyForecastRowMarshaller.dailyForecastRow.let { item -> writer.writeString(DailyForecastRow.RESPONSE_FIELDS[0], item.__typename); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[1], item.validDateTime); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[2], item.stationId); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[3], item.sunsetDateTime); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[4], item.sunriseDateTime); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[5], item.wxConditionSymbol); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[6], item.wxConditionDescription); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[7], item.weatherDescription); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[8], item.weatherEvent); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[9], item.weatherType); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[10], item.windRange); writer.writeString(DailyForecastRow.RESPONSE_FIELDS[11], item.timeZoneId); writer.writeObject(DailyForecastRow.RESPONSE_FIELDS[12], item.parameters?.marshaller()) } }
}
