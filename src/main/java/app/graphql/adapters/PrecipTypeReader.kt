/*
 * Adapts the precipitation type object to Apollo's ObjectReader by forwarding the reader to its
 * companion invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PrecipSettings

object PrecipTypeReader : ResponseReader.ObjectReader<PrecipSettings.PrecipType> {
    override fun read(reader: ResponseReader): PrecipSettings.PrecipType = PrecipSettings.PrecipType.invoke(reader)
}
