/*
 * Writes the add-recipient mutation's data. Only the first entry of RESPONSE_FIELDS is written,
 * with the added device's marshaller, or null when addRecipientDevice is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AddRecipientMutation

class AddRecipientDataMarshaller(val data: AddRecipientMutation.Data) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val `$field` = AddRecipientMutation.Data.RESPONSE_FIELDS[0]
        writer.writeObject(
            `$field`,
            data.addRecipientDevice?.marshaller()
        )
    }
}
