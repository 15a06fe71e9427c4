/*
 * Writes the enable-alert mutation's input variables: first the updated alert settings list, then
 * the location id as a plain string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.EnableAlertMutation

class EnableAlertInputMarshaller(private val enableAlertMutation: EnableAlertMutation) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The list writer is built from the whole mutation rather than from a list value.
    writer.writeList("updatedAlertSettings", UpdatedAlertSettingsListWriter(enableAlertMutation))
    writer.writeString("locationId", enableAlertMutation.locationId)
  }
}
