/*
 * Writes an alert-settings location's fragment fields by handing the same writer to the
 * saved-location-identifier fragment's marshaller, which does all the writing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertSettingsQuery

internal class AlertLocationFragmentsMarshaller(
  public val fragments: AlertSettingsQuery.Location.Fragments
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    fragments.savedLocationIdentifier.marshaller().marshal(writer)
  }
}
