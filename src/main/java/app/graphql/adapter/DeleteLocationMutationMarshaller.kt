/*
 * Writes the input variables of a DeleteLocationMutation. Its only variable, locationId, is
 * written under that name as the ID custom scalar, so the adapter for CustomType.ID serializes it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldMarshaller
import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.DeleteLocationMutation
import com.soltanex.android.convergence.type.CustomType

class DeleteLocationMutationMarshaller(private val mutation: DeleteLocationMutation) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("locationId", CustomType.ID, mutation.locationId)
    }
}
