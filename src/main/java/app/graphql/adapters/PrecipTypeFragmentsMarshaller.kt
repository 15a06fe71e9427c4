/*
 * Writes a PrecipType.Fragments value by passing the writer directly to the marshaller of its
 * precipSettingsParameter fragment, without adding any fields of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettings.PrecipType

class PrecipTypeFragmentsMarshaller(private val value: PrecipType.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        value.precipSettingsParameter.marshaller().marshal(writer)
    }
}
