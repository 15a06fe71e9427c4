/*
 * Serializes a RemoveRecipientMutation.RemoveRecipientDevice into an Apollo ResponseWriter.
 * __typename and locationId are written as strings, with the id written between them as a custom
 * scalar.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.RemoveRecipientMutation

class RemoveRecipientDeviceMarshaller(removeRecipientDevice: RemoveRecipientMutation.RemoveRecipientDevice) :
    ResponseFieldMarshaller {
    val removeRecipientDevice: RemoveRecipientMutation.RemoveRecipientDevice = removeRecipientDevice
    override fun marshal(writer: ResponseWriter) {
        val responseFields = RemoveRecipientMutation.RemoveRecipientDevice.responseFields
        writer.writeString(responseFields[0], removeRecipientDevice.__typename)
        // writeCustom needs a CustomTypeField, so responseFields[1] is cast; if that entry is
        // another field type, the cast throws ClassCastException.
        writer.writeCustom(
            responseFields[1] as ResponseField.CustomTypeField,
            removeRecipientDevice.id
        )
        writer.writeString(responseFields[2], removeRecipientDevice.locationId)
    }
}
