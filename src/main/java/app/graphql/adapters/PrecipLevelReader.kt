/*
 * Object reader that builds a PrecipSettings.PrecipLevel by passing the nested-object reader to
 * its constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PrecipSettings

object PrecipLevelReader : ResponseReader.ObjectReader<PrecipSettings.PrecipLevel> {
    override fun read(reader: ResponseReader): PrecipSettings.PrecipLevel {
        return PrecipSettings.PrecipLevel(reader)
    }
}
