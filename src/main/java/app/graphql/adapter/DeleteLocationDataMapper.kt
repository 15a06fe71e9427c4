/*
 * Maps the DeleteLocationMutation response root to its Data type, leaving all field reading to the
 * Data constructor that takes the reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.DeleteLocationMutation

object DeleteLocationDataMapper : ResponseFieldMapper<DeleteLocationMutation.Data> {
    override fun map(reader: ResponseReader): DeleteLocationMutation.Data {
        return DeleteLocationMutation.Data(reader)
    }
}
