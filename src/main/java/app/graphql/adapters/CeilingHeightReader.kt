/*
 * Adapts the ceiling height type to Apollo's ObjectReader by forwarding the reader to its
 * companion invoke, which does all parsing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object CeilingHeightReader : ResponseReader.ObjectReader<ConditionsResult.CeilingHeight> {
    override fun read(reader: ResponseReader): ConditionsResult.CeilingHeight =
        ConditionsResult.CeilingHeight.invoke(reader)
}
