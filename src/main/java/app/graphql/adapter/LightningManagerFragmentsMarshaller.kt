/*
 * Serializes location alerts lightning manager fragments by running the lightningManagerStatus
 * fragment's marshaller on the same writer, so its fields are written flat.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class LightningManagerFragmentsMarshaller(private val fragments: LocationAlertsQuery.LightningManager.Fragments) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    fragments.lightningManagerStatus.marshaller().marshal(writer)
  }
}
