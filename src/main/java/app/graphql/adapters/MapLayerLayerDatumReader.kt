/*
 * Reads a map layer datum object by passing the reader straight to the companion invoke of
 * MapLayerConfiguration.LayerDatum, adding no parsing of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.MapLayerConfiguration

object MapLayerLayerDatumReader : ResponseReader.ObjectReader<MapLayerConfiguration.LayerDatum> {
    override fun read(reader: ResponseReader): MapLayerConfiguration.LayerDatum {
        return MapLayerConfiguration.LayerDatum.invoke(reader)
    }
}
