/*
 * Serializes a ConditionsResult by pairing each property with its slot in
 * ConditionsResult.RESPONSE_FIELDS, so indices 0 to 11 must follow that array's order. Most values
 * are written as strings, including the sunrise, sunset and observed times, which pass through as
 * text without parsing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.ConditionsResult

class ConditionsResultMarshaller(val conditionsResult: ConditionsResult) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[0], conditionsResult.__typename)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[1], conditionsResult.wxConditionSymbol)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[2], conditionsResult.wxConditionDescription)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[3], conditionsResult.sunsetDateTime)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[4], conditionsResult.sunriseDateTime)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[5], conditionsResult.skyCover)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[6], conditionsResult.timeZoneId)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[7], conditionsResult.stationId)
        // The coordinate list is not a single scalar, so ConditionsDoubleListWriter writes it
        // element by element.
        writer.writeList(ConditionsResult.RESPONSE_FIELDS[8], conditionsResult.coordinates, ConditionsDoubleListWriter)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[9], conditionsResult.stationName)
        writer.writeString(ConditionsResult.RESPONSE_FIELDS[10], conditionsResult.observedDateTime)
        // A null parameters object gives a null marshaller, and the field is then written as null.
        writer.writeObject(ConditionsResult.RESPONSE_FIELDS[11], conditionsResult.parameters?.marshaller())
    }

}
