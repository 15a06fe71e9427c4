/*
 * Writes a time format for user prefs. __typename goes into the first response field, and then the
 * fragments marshaller writes the preference fields onto the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

class UserPrefsTimeFormatMarshaller(val timeFormat: UserPrefsQuery.TimeFormat) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserPrefsQuery.TimeFormat.RESPONSE_FIELDS[0], timeFormat.__typename)
        timeFormat.fragments.marshaller().marshal(writer)
    }
}
