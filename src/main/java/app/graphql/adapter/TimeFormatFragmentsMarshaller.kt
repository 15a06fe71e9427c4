/*
 * Runs the preference fragment's marshaller on the same writer, so the time-format fragment's
 * fields are written inline at this level.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

class TimeFormatFragmentsMarshaller(val fragments: UserPrefsQuery.TimeFormat.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.preference.marshaller().marshal(writer)
    }
}
