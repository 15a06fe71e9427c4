/*
 * Reads warning-range fragments by parsing a LightingSettingsParameter from the reader and
 * wrapping it in the fragment holder. conditionalType is ignored, so the result never depends on
 * the concrete type name.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightingSettingsParameter
import com.soltanex.android.convergence.fragment.LightningSettings

object LightningWarningRangeFragmentsReader : ResponseReader.ConditionalTypeReader<LightningSettings.WarningRange.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader):
            LightningSettings.WarningRange.Fragments {
        val parameter = LightingSettingsParameter.invoke(reader)
        return LightningSettings.WarningRange.Fragments(parameter)
    }
}
