/*
 * Lets Apollo build a ConditionsResult.FeelsLikeTemp from a nested object by passing the reader to
 * that type's constructor.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object FeelsLikeTempReader2 : ResponseReader.ObjectReader<ConditionsResult.FeelsLikeTemp> {
    override fun read(reader: ResponseReader): ConditionsResult.FeelsLikeTemp  {
        return ConditionsResult.FeelsLikeTemp(reader)
    }
}
