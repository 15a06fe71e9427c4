/*
 * Writes an updated device into a response writer as two fields in field-list order: the
 * __typename string and the id as a custom scalar.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdateDeviceMutation

class UpdateDeviceMarshaller(
    private val updateDevice: UpdateDeviceMutation.UpdateDevice
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = UpdateDeviceMutation.UpdateDevice.FIELDS

        writer.writeString(fields[0], updateDevice.__typename)
        // The cast requires fields[1] to be declared as a CustomTypeField; any other field type
        // throws ClassCastException here.
        writer.writeCustom(fields[1] as ResponseField.CustomTypeField, updateDevice.id)
    }
}
