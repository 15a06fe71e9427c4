/*
 * Writes one device returned by the add-recipient mutation back out through an Apollo
 * ResponseWriter, one field at a time, in the order of the mutation's declared response fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AddRecipientMutation

class AddRecipientDeviceMarshaller(val device: AddRecipientMutation.AddRecipientDevice) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        AddRecipientMutation.AddRecipientDevice.RESPONSE_FIELDS.let {
            writer.writeString(it[0], device.__typename)
            // Index 1 must be a custom-scalar field. The cast throws at runtime if the field list
            // changes order.
            writer.writeCustom(it[1] as ResponseField.CustomTypeField, device.id)
            writer.writeString(it[2], device.token)
            writer.writeString(it[3], device.locationId)
        }
    }
}
