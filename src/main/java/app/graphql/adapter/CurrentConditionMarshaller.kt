/*
 * Serializes a location list's current condition: the typename, weather symbol and description as
 * strings, then the nested parameters object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class CurrentConditionMarshaller(val condition: LocationListDisplayQuery.CurrentCondition): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(LocationListDisplayQuery.CurrentCondition.FIELDS[0], condition.__typename)
        writer.writeString(LocationListDisplayQuery.CurrentCondition.FIELDS[1], condition.wxConditionSymbol)
        writer.writeString(LocationListDisplayQuery.CurrentCondition.FIELDS[2], condition.wxConditionDescription)
        // When parameters is null, no marshaller is created and writeObject receives null for this
        // field.
        writer.writeObject(LocationListDisplayQuery.CurrentCondition.FIELDS[3], condition.parameters?.marshaller())
    }
}
