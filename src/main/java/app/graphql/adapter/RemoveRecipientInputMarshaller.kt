/*
 * Writes the remove-recipient mutation variables: deviceId and locationId are both always written,
 * with no defined-check.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.RemoveRecipientMutation
import com.soltanex.android.convergence.type.CustomType

class RemoveRecipientInputMarshaller(private val mutation: RemoveRecipientMutation) :
    InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Unlike locationId, which is a plain string, deviceId goes through the custom ID scalar type.
    writer.writeCustom("deviceId", CustomType.ID, mutation.deviceId)
    writer.writeString("locationId", mutation.locationId)
  }
}
