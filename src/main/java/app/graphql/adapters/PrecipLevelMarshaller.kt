/*
 * Serializes a precipitation level entry by writing its __typename under the first declared
 * response field, then handing the same writer to its fragments marshaller for the remaining
 * fields.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettings

class PrecipLevelMarshaller(
    val precipLevel: PrecipSettings.PrecipLevel
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PrecipSettings.PrecipLevel.responseFields[0], precipLevel.__typename)
        precipLevel.fragments.marshaller().marshal(writer)
    }
}
