/*
 * Parses the LightningManager object of MapLocationListQuery for Apollo by forwarding the reader
 * to LightningManager.invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.MapLocationListQuery

internal object MapLightningManagerReader : ResponseReader.ObjectReader<MapLocationListQuery.LightningManager?> {
    public override fun read(reader: ResponseReader): MapLocationListQuery.LightningManager {
                return com.soltanex.android.convergence.MapLocationListQuery.LightningManager.invoke(reader)}
    }
