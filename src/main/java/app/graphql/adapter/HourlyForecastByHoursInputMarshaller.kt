/*
 * Writes the hourly forecast query's variables, emitting id and hours each only when its optional
 * input is defined.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.HourlyForecastByHoursQuery
import com.soltanex.android.convergence.type.CustomType

class HourlyForecastByHoursInputMarshaller(private val query: HourlyForecastByHoursQuery) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An undefined input is skipped entirely rather than written as null, so an undefined id
    // leaves no id entry at all.
    if (query.id.defined) {
      // The id goes through the custom ID scalar type, not as a plain string.
      writer.writeCustom("id", CustomType.ID, query.id.value)
    }
    if (query.hours.defined) {
      writer.writeInt("hours", query.hours.value)
    }
  }
}
