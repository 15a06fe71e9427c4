/*
 * Writes a DeleteLocationMutation.DeleteLocation result into a ResponseWriter. The typename goes
 * at FIELDS index 0 and the success boolean at index 1, and the indices must match the declared
 * field order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.DeleteLocationMutation

class DeleteLocationResultMarshaller(private val deleteLocation: DeleteLocationMutation.DeleteLocation) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(DeleteLocationMutation.DeleteLocation.FIELDS[0], deleteLocation.__typename)
        writer.writeBoolean(DeleteLocationMutation.DeleteLocation.FIELDS[1], deleteLocation.success)
    }
}
