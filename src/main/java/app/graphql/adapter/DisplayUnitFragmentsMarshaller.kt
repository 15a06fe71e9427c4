/*
 * Writes an UpdatePrefs display unit's fragment data by delegating to the preference fragment's
 * marshaller with the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

class DisplayUnitFragmentsMarshaller(val value: UpdatePrefsMutation.DisplayUnit.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        value.preference.marshaller()
            .marshal(writer)
    }
}
