/*
 * Writes each element of a CurrentDevicesQuery device list as an object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CurrentDevicesQuery

object DeviceListWriter : ResponseWriter.ListWriter<Any?> {

    override fun write(value: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {

        // A null list writes nothing. Each element is cast to Device, and a null element passes a
        // null marshaller to writeObject.
        value?.forEach { location ->
            listItemWriter.writeObject((location as CurrentDevicesQuery.Device?)?.marshaller())
        }
    }
}
