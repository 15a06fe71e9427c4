/*
 * Writes a CurrentDevicesQuery device back into an Apollo response writer: its __typename, its id
 * as a custom scalar, then its nested location object, each in the slot of the query's field list.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CurrentDevicesQuery

class CurrentDevicesDeviceMarshaller(
    private val device: CurrentDevicesQuery.Device
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = CurrentDevicesQuery.Device.fields

        writer.writeString(fields[0], device.__typename)
        // The cast is needed because writeCustom takes a CustomTypeField, so fields[1] must be
        // declared as one or this line throws ClassCastException.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, device.id)
        writer.writeObject(fields[2], device.location?.marshaller())
    }
}
