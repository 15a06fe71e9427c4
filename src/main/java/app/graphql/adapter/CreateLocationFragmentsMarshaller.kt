/*
 * Writes the fragments of a create-location mutation result by passing the writer to the
 * savedLocationIdentifier fragment's marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.CreateLocationMutation

class CreateLocationFragmentsMarshaller(val fragments: CreateLocationMutation.CreateLocation.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // The fragment writes into the caller's writer, so its fields sit beside the parent's own.
        fragments.savedLocationIdentifier.marshaller().marshal(writer)
    }
}
