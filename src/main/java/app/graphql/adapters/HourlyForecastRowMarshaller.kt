/*
 * Serializes an hourly forecast row field by field, pairing each value with the response field at
 * the same index of HourlyForecastRow.responseFields, so reordering either side misaligns the
 * output. Ten scalar fields, indices 0 through 9, are written directly, and the nested parameters
 * object is written last.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyForecastRowMarshaller(
    private val hourlyForecastRow: HourlyForecastRow
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(HourlyForecastRow.responseFields[0], hourlyForecastRow.__typename)
        writer.writeString(HourlyForecastRow.responseFields[1], hourlyForecastRow.validDateTime)
        writer.writeString(HourlyForecastRow.responseFields[2], hourlyForecastRow.wxConditionSymbol)
        writer.writeString(HourlyForecastRow.responseFields[3], hourlyForecastRow.wxConditionDescription)
        // pavementCondition is the only Int among the scalars; every other scalar is written as a
        // String.
        writer.writeInt(HourlyForecastRow.responseFields[4], hourlyForecastRow.pavementCondition)
        writer.writeString(HourlyForecastRow.responseFields[5], hourlyForecastRow.treatmentRecommendationIcon)
        writer.writeString(HourlyForecastRow.responseFields[6], hourlyForecastRow.treatmentRecommendationColor)
        writer.writeString(HourlyForecastRow.responseFields[7], hourlyForecastRow.treatmentRecommendationDesc)
        writer.writeString(HourlyForecastRow.responseFields[8], hourlyForecastRow.stationId)
        writer.writeString(HourlyForecastRow.responseFields[9], hourlyForecastRow.timeZoneId)
        // When parameters is null, null is passed as the marshaller rather than skipping the
        // writeObject call.
        writer.writeObject(HourlyForecastRow.responseFields[10], hourlyForecastRow.parameters?.marshaller())
    }
}
