/*
 * Writes the lightning TimePeriod fragment content by delegating to the lightingSettingsParameter
 * marshaller, which writes into the caller's writer directly.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class TimePeriodFragmentsMarshaller(val fragments: LightningSettings.TimePeriod.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.lightingSettingsParameter.marshaller().marshal(writer)
    }

}
