/*
 * Writes the variables of CreateLocationMutation as named input fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.CreateLocationMutation
import com.soltanex.android.convergence.type.CustomType

class CreateLocationVariablesMarshaller (val query: CreateLocationMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // All four fields are written on every call. The userId goes through the custom ID scalar,
        // while latitude and longitude are written as doubles.
        writer.writeCustom("userId", CustomType.ID, query.userId)
        writer.writeString("name", query.name)
        writer.writeDouble("latitude", query.latitude)
        writer.writeDouble("longitude", query.longitude)
    }

}
