/*
 * Builds PrecipType.Fragments from a ResponseReader by parsing the precipSettingsParameter
 * fragment with PrecipSettingsParameter.invoke. It is the reading side of
 * PrecipTypeFragmentsMarshaller.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
import com.soltanex.android.convergence.fragment.PrecipSettings.PrecipType
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

object PrecipTypeFragmentsReader : ConditionalTypeReader<PrecipType.Fragments> {
    /**
     * The result does not depend on conditionalType: every call wraps whatever
     * PrecipSettingsParameter.invoke reads.
     */
    override fun read(conditionalType: String, reader: ResponseReader): PrecipType.Fragments {
        return PrecipType.Fragments(
          precipSettingsParameter = PrecipSettingsParameter.invoke(reader)
        )
    }
}
