/*
 * Serializes a caution range's fragments by delegating the whole write to the lighting settings
 * parameter's own marshaller; no __typename or other field is written here.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.LightningSettings

class CautionRangeFragmentsMarshaller(
    private val cautionRangeFragments: LightningSettings.CautionRange.Fragments
) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        cautionRangeFragments.lightingSettingsParameter.marshaller().marshal(writer)
    }
}
