/*
 * Writes a partial daily forecast row field by field, pairing each value with FIELDS by position.
 * The order of FIELDS and of these calls must stay in step, or values land under the wrong keys.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class PartialDailyForecastRowMarshaller(private val row: PartialDailyForecastRow) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        PartialDailyForecastRow.FIELDS.also {
            writer.writeString(it[0], row.__typename)
            writer.writeString(it[1], row.validDateTime)
            writer.writeString(it[2], row.wxConditionSymbol)
            writer.writeString(it[3], row.sunriseDateTime)
            writer.writeString(it[4], row.sunsetDateTime)
            writer.writeString(it[5], row.timeZoneId)
            // parameters may be null, and then writeObject receives a null marshaller instead of a
            // nested one.
            writer.writeObject(it[6], row.parameters?.marshaller())
        }
    }
}
