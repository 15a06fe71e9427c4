/*
 * Writes a WSOAlert.Event as four strings: __typename, value, type and formattedType, under
 * FIELDS[0] to FIELDS[3] in that order. Each index is paired with one property, so a change to
 * FIELDS needs the matching change here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.WSOAlert.Event

class EventMarshaller(val `value`: Event): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = `value`
    writer.writeString(Event.FIELDS[0], current.__typename)
    writer.writeString(Event.FIELDS[1], current.value)
    writer.writeString(Event.FIELDS[2], current.type)
    writer.writeString(Event.FIELDS[3], current.formattedType)
  }
}
