/*
 * Writes a PrecipType object in two steps: first its __typename against responseFields[0], then
 * its fragment fields through the fragments marshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettings.PrecipType

class PrecipTypeMarshaller(private val value: PrecipType) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 must be the __typename field, so the writer pairs this string with the right
        // field.
        writer.writeString(PrecipType.responseFields[0], value.__typename)
        value.fragments.marshaller().marshal(writer)
    }
}
