/*
 * Writes a UserSettingsQuery.DisplayUnit to an Apollo ResponseWriter. Its __typename goes under
 * fields[0], and then the fragments' marshaller writes its fields into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class DisplayUnitMarshaller2(val displayUnit: UserSettingsQuery.DisplayUnit) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UserSettingsQuery.DisplayUnit.fields[0], displayUnit.__typename)
        displayUnit.fragments.marshaller().marshal(writer)
    }
}
