/*
 * Serializes update preferences time format fragments by running the preference fragment's
 * marshaller on the same writer, which writes its fields flat.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

class TimeFormatFragmentsMarshaller3(
    private val fragments: UpdatePrefsMutation.TimeFormat.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.preference.marshaller().marshal(writer)
    }
}
