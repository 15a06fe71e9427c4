/*
 * Writes a UserPrefsQuery CurrentUser as two fields in RESPONSE_FIELDS order: first its __typename
 * string, then the userPreferences object, passing a null marshaller when userPreferences is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

class CurrentUserMarshaller4(val currentUser: UserPrefsQuery.CurrentUser) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserPrefsQuery.CurrentUser.RESPONSE_FIELDS[0], currentUser.__typename)
        writer.writeObject(UserPrefsQuery.CurrentUser.RESPONSE_FIELDS[1], currentUser.userPreferences?.marshaller())
    }
}
