/*
 * Serializes a user settings time format as its typename in the first field, then its fragment
 * fields flat onto the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class TimeFormatMarshaller(private val timeFormat: UserSettingsQuery.TimeFormat) :
    ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(UserSettingsQuery.TimeFormat.fields[0], timeFormat.__typename)
    timeFormat.fragments.marshaller().marshal(writer)
  }
}
