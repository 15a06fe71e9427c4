/*
 * Writes the map location list query's variables. deviceId is written as a string only when that
 * optional input is defined; otherwise no deviceId entry is written.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.MapLocationListQuery

class MapLocationListInputMarshaller(val query: MapLocationListQuery) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        if (query.deviceId.defined) {
            writer.writeString("deviceId", query.deviceId.value)
        }
    }
}
