/*
 * Writes the input variables of an UpdateDeviceLocationMutation into an InputFieldWriter, each
 * under its GraphQL argument name. Strings and doubles are written as they are, while deviceId and
 * userId go through the ID custom scalar.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.UpdateDeviceLocationMutation
import com.soltanex.android.convergence.type.CustomType

class UpdateDeviceLocationMutationMarshaller(private val mutation: UpdateDeviceLocationMutation) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("appId", mutation.appId)
        writer.writeString("appVersion", mutation.appVersion)
        // deviceId is written as CustomType.ID, so the registered ID adapter serializes it rather
        // than the plain string writer.
        writer.writeCustom("deviceId", CustomType.ID, mutation.deviceId)
        writer.writeString("deviceModel", mutation.deviceModel)
        writer.writeString("deviceName", mutation.deviceName)

        // deviceToken is optional input. It is sent only when defined, so an unset token is left
        // out of the variables instead of being written as null.
        if (mutation.deviceToken.defined) {
            writer.writeString("deviceToken", mutation.deviceToken.value)
        }

        writer.writeString("deviceType", mutation.deviceType)
        writer.writeDouble("latitude", mutation.latitude)
        writer.writeDouble("longitude", mutation.longitude)
        writer.writeString("osVersion", mutation.osVersion)
        writer.writeCustom("userId", CustomType.ID, mutation.userId)
    }
}
