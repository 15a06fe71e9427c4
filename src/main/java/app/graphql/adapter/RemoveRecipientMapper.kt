/*
 * Maps the root of a RemoveRecipientMutation response to its Data by passing the reader to Data's
 * companion invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.RemoveRecipientMutation

object RemoveRecipientMapper : ResponseFieldMapper<RemoveRecipientMutation.Data> {
    override fun map(reader: ResponseReader): RemoveRecipientMutation.Data {
        return RemoveRecipientMutation.Data.invoke(reader)
    }
}
