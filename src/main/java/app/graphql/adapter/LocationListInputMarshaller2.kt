package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.LocationListQuery

class LocationListInputMarshaller2(val query: LocationListQuery)
    : InputFieldMarshaller {

    /**
     * With deviceId undefined nothing is written, so the input object goes out empty.
     */
    override fun marshal(writer: InputFieldWriter) {
        // deviceId is only sent when the caller set it, even to null
        if (query.deviceId.defined) {
            writer.writeString("deviceId", query.deviceId.value)
        }
    }
}
