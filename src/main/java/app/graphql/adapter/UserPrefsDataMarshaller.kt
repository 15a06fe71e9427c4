/*
 * Writes UserPrefsQuery data as a single object field, RESPONSE_FIELDS[0], from currentUser's
 * marshaller, which is null when currentUser is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

class UserPrefsDataMarshaller(val data: UserPrefsQuery.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(UserPrefsQuery.Data.RESPONSE_FIELDS[0], data.currentUser?.marshaller())
    }
}
