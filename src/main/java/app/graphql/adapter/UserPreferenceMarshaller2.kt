/*
 * Serializes a UserSettingsQuery.UserPreference into an Apollo ResponseWriter. It writes the type
 * name, then the timeFormat list and the displayUnits list, each through its own list writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class UserPreferenceMarshaller2(val userPreference: UserSettingsQuery.UserPreference) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val responseFields = UserSettingsQuery.UserPreference.fields
        writer.writeString(responseFields[0], userPreference.__typename)
        // TimeFormatListWriter2 writes each time format as an object through its marshaller.
        // Indexes 1 and 2 must follow the order of fields.
        writer.writeList(
            responseFields[1],
            userPreference.timeFormat,
            TimeFormatListWriter2
        )
        writer.writeList(
            responseFields[2],
            userPreference.displayUnits,
            UserPreferenceListWriter
        )
    }
}
