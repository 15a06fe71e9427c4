/*
 * Builds the create-location mutation's Data from a response reader by delegating to Data's
 * companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CreateLocationMutation

object CreateLocationMapper : ResponseFieldMapper<CreateLocationMutation.Data> {
    override fun map(reader: ResponseReader): CreateLocationMutation.Data {
        return CreateLocationMutation.Data.invoke(reader)
    }
}
