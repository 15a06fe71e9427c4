/*
 * Writes UserSettingsQuery data as one object field, the first field definition, filled by the
 * current user's marshaller, or by no marshaller when currentUser is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class UserSettingsDataMarshaller(
    private val data: UserSettingsQuery.Data
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = UserSettingsQuery.Data.fields[0]
        writer.writeObject(field, data.currentUser?.marshaller())
    }
}
