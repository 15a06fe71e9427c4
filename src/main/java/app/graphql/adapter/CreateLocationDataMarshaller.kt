/*
 * Writes the create-location mutation's data. The first entry of RESPONSE_FIELDS gets the created
 * location's marshaller, or null when createLocation is null, and no other field is written.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CreateLocationMutation

class CreateLocationDataMarshaller(val data: CreateLocationMutation.Data) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val `$field` = CreateLocationMutation.Data.RESPONSE_FIELDS[0]
        writer.writeObject(
            `$field`,
            data.createLocation?.marshaller()
        )
    }
}
