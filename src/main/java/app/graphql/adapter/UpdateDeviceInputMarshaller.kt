/*
 * Writes the variables of UpdateDeviceMutation into an Apollo InputFieldWriter under fixed GraphQL
 * argument names. Most arguments are plain strings, two are ID custom scalars, and one optional
 * argument is written only when set.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.UpdateDeviceMutation
import com.soltanex.android.convergence.type.CustomType

internal class UpdateDeviceInputMarshaller(private val mutation: UpdateDeviceMutation) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeString("appId", mutation.appId)
    writer.writeString("appVersion", mutation.appVersion)
    // deviceId and userId go through writeCustom with CustomType.ID, so they are encoded by the ID
    // scalar adapter and not as plain strings.
    writer.writeCustom("deviceId", CustomType.ID, mutation.deviceId)
    writer.writeString("deviceModel", mutation.deviceModel)
    writer.writeString("deviceName", mutation.deviceName)
    // An undefined deviceToken is left out of the input entirely. A defined one is passed to
    // writeString even if its value is null.
    if (mutation.deviceToken.defined) {
      writer.writeString("deviceToken", mutation.deviceToken.value)
    }
    writer.writeString("deviceType", mutation.deviceType)
    writer.writeString("osVersion", mutation.osVersion)
    writer.writeCustom("userId", CustomType.ID, mutation.userId)
  }
}
