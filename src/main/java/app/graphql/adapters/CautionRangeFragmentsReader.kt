/*
 * Builds a caution range's fragments object from the response by parsing a lighting settings
 * parameter with the same reader; the conditionalType argument is not consulted.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.LightingSettingsParameter
import com.soltanex.android.convergence.fragment.LightningSettings

object CautionRangeFragmentsReader : ResponseReader.ConditionalTypeReader<LightningSettings.CautionRange.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader) =
        LightningSettings.CautionRange.Fragments(LightingSettingsParameter.invoke(reader))
}
