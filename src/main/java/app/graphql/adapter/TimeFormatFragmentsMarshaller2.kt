/*
 * Writes the fragments of a UserSettingsQuery.TimeFormat by handing the writer to the preference
 * fragment's marshaller, so its fields go directly into the caller's object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

class TimeFormatFragmentsMarshaller2(private val fragments: UserSettingsQuery.TimeFormat.Fragments) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        fragments.preference.marshaller().marshal(writer)
    }
}
