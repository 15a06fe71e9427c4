package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CurrentDevicesQuery

class CurrentUserMarshaller2(private val currentUser: CurrentDevicesQuery.CurrentUser) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CurrentDevicesQuery.CurrentUser.fields[0], currentUser.__typename)
        // Field order follows the fields indices: the typename comes first, then each device is
        // written through DeviceListWriter.
        writer.writeList(CurrentDevicesQuery.CurrentUser.fields[1], currentUser.devices, DeviceListWriter)
    }
}
