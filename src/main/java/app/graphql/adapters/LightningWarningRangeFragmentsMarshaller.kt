/*
 * Serializes lightning warning-range fragments through the lightingSettingsParameter fragment's
 * own marshaller. Nothing else, not even __typename, is written here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class LightningWarningRangeFragmentsMarshaller(
    private val fragments: LightningSettings.WarningRange.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.lightingSettingsParameter.marshaller().marshal(writer)
    }
}
