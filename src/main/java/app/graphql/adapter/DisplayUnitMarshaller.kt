/*
 * Writes an UpdatePrefs display unit: __typename at fieldDefs[0] first, then the fragment fields,
 * all into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

class DisplayUnitMarshaller(val value: UpdatePrefsMutation.DisplayUnit) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(com.soltanex.android.convergence.UpdatePrefsMutation.DisplayUnit.fieldDefs[0], value.__typename)
        value.fragments.marshaller()
            .marshal(writer)
    }
}
