/*
 * Reads a nested response object by handing the reader straight to
 * MapLayerConfiguration.Animation.invoke and returning the result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.MapLayerConfiguration

object AnimationReader : ResponseReader.ObjectReader<MapLayerConfiguration.Animation> {
  override fun read(reader: ResponseReader) =
      MapLayerConfiguration.Animation.invoke(reader)
}
