package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

/**
 * Writes a TimeFormat as its __typename followed by the fragment's fields, all in one object.
 */
class UpdatePrefsTimeFormatMarshaller(
    private val timeFormat: UpdatePrefsMutation.TimeFormat
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // __typename goes first at fieldDefs[0]. The fragment marshaller then writes into this same
        // writer, not a nested object.
        writer.writeString(UpdatePrefsMutation.TimeFormat.fieldDefs[0], timeFormat.__typename)
        val fragments = timeFormat.fragments
        val fragmentsMarshaller = fragments.marshaller()
        fragmentsMarshaller.marshal(writer)
    }
}
