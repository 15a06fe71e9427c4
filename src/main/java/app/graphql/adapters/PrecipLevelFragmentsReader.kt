/*
 * Builds PrecipLevel fragments from a PrecipSettingsParameter read off the same reader; the
 * conditionalType argument is not consulted, so every type name takes this path.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PrecipSettings
import com.soltanex.android.convergence.fragment.PrecipSettingsParameter

object PrecipLevelFragmentsReader : ResponseReader.ConditionalTypeReader<PrecipSettings.PrecipLevel.Fragments> {
  override fun read(conditionalType: String, reader: ResponseReader) =
      PrecipSettings.PrecipLevel.Fragments(PrecipSettingsParameter.invoke(reader))
}
