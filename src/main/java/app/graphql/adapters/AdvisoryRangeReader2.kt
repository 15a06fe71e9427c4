/*
 * Conditional type reader that builds the advisory range's Fragments by parsing a
 * LightingSettingsParameter fragment from the current reader; typeName is ignored, so every type
 * name takes this path.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightingSettingsParameter
import com.soltanex.android.convergence.fragment.LightningSettings

internal object AdvisoryRangeReader2 :
    ResponseReader.ConditionalTypeReader<LightningSettings.AdvisoryRange.Fragments> {
    override fun read(typeName: String, reader: ResponseReader): LightningSettings.AdvisoryRange.Fragments {
        val lightingSettingsParameter = LightingSettingsParameter.invoke(reader)
        return LightningSettings.AdvisoryRange.Fragments(lightingSettingsParameter)
    }
}
