/*
 * Turns one AlertDetailQuery.Alert back into response data by writing its eleven values through a
 * ResponseWriter. Each value goes to the entry of the query's RESPONSE_FIELDS array at a fixed
 * index, so every index must match the field declared at that position.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertDetailQuery

class AlertDetailMarshaller(private val alert: AlertDetailQuery.Alert) : ResponseFieldMarshaller {

  override fun marshal(writer: ResponseWriter) {
    writer.writeString(AlertDetailQuery.Alert.RESPONSE_FIELDS[0], alert.__typename)
    // writeCustom needs a CustomTypeField, so the descriptor at index 1 is cast. The cast throws
    // at runtime if that entry is declared as another kind of field.
    writer.writeCustom(AlertDetailQuery.Alert.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, alert.id)
    writer.writeInt(AlertDetailQuery.Alert.RESPONSE_FIELDS[2], alert.locationId)
    writer.writeDouble(AlertDetailQuery.Alert.RESPONSE_FIELDS[3], alert.latitude)
    writer.writeDouble(AlertDetailQuery.Alert.RESPONSE_FIELDS[4], alert.longitude)
    writer.writeString(AlertDetailQuery.Alert.RESPONSE_FIELDS[5], alert.locationName)
    writer.writeString(AlertDetailQuery.Alert.RESPONSE_FIELDS[6], alert.issueDateTime)
    writer.writeString(AlertDetailQuery.Alert.RESPONSE_FIELDS[7], alert.expireDateTime)
    writer.writeString(AlertDetailQuery.Alert.RESPONSE_FIELDS[8], alert.message)
    writer.writeString(AlertDetailQuery.Alert.RESPONSE_FIELDS[9], alert.eventType)
    writer.writeString(AlertDetailQuery.Alert.RESPONSE_FIELDS[10], alert.eventMetadata)
  }
}
