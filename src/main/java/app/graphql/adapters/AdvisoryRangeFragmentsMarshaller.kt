/*
 * Writes an advisory range's fragment data by delegating to the marshaller of its
 * lightingSettingsParameter fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class AdvisoryRangeFragmentsMarshaller(val fragments: LightningSettings.AdvisoryRange.Fragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // This class adds no fields of its own; the fragment's marshaller writes all of them.
        fragments.lightingSettingsParameter.marshaller().marshal(writer)
    }
}
