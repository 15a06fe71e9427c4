/*
 * Object reader that builds a PrecipSettings.LeadTime by passing the nested-object reader to its
 * constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PrecipSettings

object LeadTimeReader2 : ResponseReader.ObjectReader<PrecipSettings.LeadTime> {
    override fun read(reader: ResponseReader): PrecipSettings.LeadTime {
        return PrecipSettings.LeadTime(reader)
    }
}
