/*
 * Writes the nine AddRecipient mutation variables into the input writer under fixed names. Every
 * variable is written on each call, with no check for whether it is set. appId and deviceId go
 * through writeCustom with CustomType.ID, so the adapter registered for ID converts them; the
 * other seven are written as plain strings.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.AddRecipientMutation
import com.soltanex.android.convergence.type.CustomType

class AddRecipientVariablesMarshaller(val value: AddRecipientMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("appId", CustomType.ID, value.appId)
        writer.writeString("appVersion", value.appVersion)
        writer.writeCustom("deviceId", CustomType.ID, value.deviceId)
        writer.writeString("deviceModel", value.deviceModel)
        writer.writeString("deviceName", value.deviceName)
        writer.writeString("deviceToken", value.deviceToken)
        writer.writeString("deviceType", value.deviceType)
        writer.writeString("deviceVersion", value.deviceVersion)
        writer.writeString("locationId", value.locationId)
    }
}
