/*
 * Writes UpdateDeviceMutation data as one object field, the first field definition, filled by the
 * updateDevice marshaller, or by no marshaller when updateDevice is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdateDeviceMutation

class UpdateDeviceDataMarshaller(
    private val data: UpdateDeviceMutation.Data
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val field = UpdateDeviceMutation.Data.FIELDS[0]
        writer.writeObject(field, data.updateDevice?.marshaller())
    }
}
