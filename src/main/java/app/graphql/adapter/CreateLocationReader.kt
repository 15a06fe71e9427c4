/*
 * An Apollo object reader that builds the create-location mutation's result by passing the nested
 * reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.CreateLocationMutation

object CreateLocationReader : ResponseReader.ObjectReader<CreateLocationMutation.CreateLocation> {

    override fun read(reader: ResponseReader) = CreateLocationMutation.CreateLocation(reader)
}
