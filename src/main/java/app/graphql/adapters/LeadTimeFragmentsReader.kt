/*
 * Reads lead-time fragments by parsing a PrecipSettingsParameter from the reader and wrapping it
 * in the holder. The conditionalType argument plays no part in the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PrecipSettings
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

object LeadTimeFragmentsReader : ResponseReader.ConditionalTypeReader<PrecipSettings.LeadTime.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): PrecipSettings.LeadTime.Fragments {
        val parameter = PrecipSettingsParameter.invoke(reader)
        return PrecipSettings.LeadTime.Fragments(parameter)
    }

}
