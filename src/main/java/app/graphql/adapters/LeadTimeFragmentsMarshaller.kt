/*
 * Serializes lead-time fragments by delegating to the PrecipSettingsParameter fragment's
 * marshaller, which writes straight into this writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettings

class LeadTimeFragmentsMarshaller(private val fragments: PrecipSettings.LeadTime.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.precipSettingsParameter.marshaller().marshal(writer)
    }
}
