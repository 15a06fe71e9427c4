/*
 * Writes a location alert's fragment fields, which are just the wSOAlert fragment, by delegating
 * to that fragment's marshaller on the given writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWSOAlertsQuery

internal class WsoAlertFragmentsMarshaller(
  public val fragments: LocationWSOAlertsQuery.Alert.Fragments
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    fragments.wSOAlert.marshaller().marshal(writer)
  }
}
