/*
 * Writes UpdateDeviceLocationMutation data as its one updateDeviceLocation object, which is
 * marshalled by that object's own marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdateDeviceLocationMutation

class UpdateDeviceLocationDataMarshaller(val data: UpdateDeviceLocationMutation.Data): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // If the result is null, writeObject receives null for this field.
        writer.writeObject(UpdateDeviceLocationMutation.Data.FIELDS[0], data.updateDeviceLocation?.marshaller())
    }
}
