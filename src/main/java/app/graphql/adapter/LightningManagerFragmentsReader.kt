/*
 * Reads lightning manager fragments by parsing the reader as a LightningManagerStatus fragment and
 * wrapping the result in Fragments.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.LocationAlertsQuery
import com.soltanex.android.convergence.fragment.LightningManagerStatus

object LightningManagerFragmentsReader : ResponseReader.ConditionalTypeReader<LocationAlertsQuery.LightningManager.Fragments> {
  /**
   * conditionalType goes unused, so each call parses the same fragment whatever the typename.
   */
  override fun read(conditionalType: String, reader: ResponseReader): LocationAlertsQuery.LightningManager.Fragments {
    return LocationAlertsQuery.LightningManager.Fragments(LightningManagerStatus.invoke(reader))
  }
}
