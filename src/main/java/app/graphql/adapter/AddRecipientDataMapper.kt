/*
 * Builds AddRecipientMutation.Data from a response reader by passing the whole reader to the Data
 * constructor, which does the field parsing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.AddRecipientMutation

object AddRecipientDataMapper : ResponseFieldMapper<AddRecipientMutation.Data> {
    override fun map(reader: ResponseReader): AddRecipientMutation.Data {
        return AddRecipientMutation.Data(reader)
    }
}
