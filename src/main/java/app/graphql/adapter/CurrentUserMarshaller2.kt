package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CurrentDevicesQuery

class CurrentUserMarshaller2(private val currentUser: CurrentDevicesQuery.CurrentUser) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(CurrentDevicesQuery.CurrentUser.FIELDS[0], currentUser.__typename)
        // Field order follows the FIELDS indices: the typename comes first, then each device is
        // written through DeviceListWriter.
        writer.writeList(CurrentDevicesQuery.CurrentUser.FIELDS[1], currentUser.devices, DeviceListWriter)
    }
}
