/*
 * Reads the fragments of a lightning settings time period: a LightingSettingsParameter is built
 * from the same reader and wrapped in LightningSettings.TimePeriod.Fragments, which is returned.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightingSettingsParameter
import com.soltanex.android.convergence.fragment.LightningSettings

object TimePeriodFragmentsReader : ResponseReader.ConditionalTypeReader<LightningSettings.TimePeriod.Fragments> {
	override fun read(conditionalType: String, reader: ResponseReader): LightningSettings.TimePeriod.Fragments { val lightingSettingsParameter = LightingSettingsParameter(reader); return LightningSettings.TimePeriod.Fragments(lightingSettingsParameter = lightingSettingsParameter) }
}
