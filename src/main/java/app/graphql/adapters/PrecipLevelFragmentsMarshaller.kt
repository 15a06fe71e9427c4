/*
 * Writes precip-level fragments by delegating to the precipSettingsParameter marshaller, so its
 * fields land inline in the object the caller is writing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PrecipSettings

class PrecipLevelFragmentsMarshaller(
  private val fragments: PrecipSettings.PrecipLevel.Fragments
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.precipSettingsParameter.marshaller().marshal(writer)
  }
}
