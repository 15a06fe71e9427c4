/*
 * An object reader for the deleteLocation result: the nested object's reader is passed straight to
 * the DeleteLocation constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.DeleteLocationMutation

object DeleteLocationReader : ResponseReader.ObjectReader<DeleteLocationMutation.DeleteLocation> {
    override fun read(reader: ResponseReader): DeleteLocationMutation.DeleteLocation {
        return DeleteLocationMutation.DeleteLocation(reader)
    }
}
