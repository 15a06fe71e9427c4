/*
 * Adapts the conditions wet-bulb temperature type to Apollo's ObjectReader by forwarding the
 * reader to its companion invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object WetBulbTempReader : ResponseReader.ObjectReader<ConditionsResult.WetBulbTemp> {
    override fun read(reader: ResponseReader): ConditionsResult.WetBulbTemp =
        ConditionsResult.WetBulbTemp.invoke(reader)
}
