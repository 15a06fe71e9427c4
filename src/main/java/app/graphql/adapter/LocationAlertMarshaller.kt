/*
 * Writes one location alert: __typename under RESPONSE_FIELDS[0] first, then the alert's fragments
 * marshaller writes its fields into the same writer after it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWSOAlertsQuery

internal class LocationAlertMarshaller(
  public val alert: LocationWSOAlertsQuery.Alert
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(LocationWSOAlertsQuery.Alert.RESPONSE_FIELDS[0], alert.__typename)
    alert.fragments.marshaller().marshal(writer)
  }
}
