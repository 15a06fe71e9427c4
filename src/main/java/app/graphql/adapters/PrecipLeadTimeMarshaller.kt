/*
 * Serializes a precipitation lead time entry by writing its __typename under the first declared
 * response field, then letting its fragments marshaller write the rest into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettings

class PrecipLeadTimeMarshaller(
    val leadTime: PrecipSettings.LeadTime
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(PrecipSettings.LeadTime.responseFields[0], leadTime.__typename)
        leadTime.fragments.marshaller().marshal(writer)
    }
}
