/*
 * Writes the DeleteLocation mutation's root data, which has one field: the deleteLocation result
 * through its marshaller, or null when absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.DeleteLocationMutation

class DeleteLocationDataMarshaller(val value: DeleteLocationMutation.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(com.soltanex.android.convergence.DeleteLocationMutation.Data.FIELDS[0], value.deleteLocation?.marshaller())
    }
}
