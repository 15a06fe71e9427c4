/*
 * Serializes a current condition as its typename followed by its fragment fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

class CurrentConditionMarshaller2(private val currentCondition: LocationWeatherQuery.CurrentCondition) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(LocationWeatherQuery.CurrentCondition.FIELDS[0], currentCondition.__typename)
    // The fragment fields go onto the same writer flat, not nested under a field of their own.
    currentCondition.fragments.marshaller().marshal(writer)
  }
}
