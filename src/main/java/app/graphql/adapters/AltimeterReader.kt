/*
 * Adapts the altimeter type to Apollo's ObjectReader by forwarding the whole reader to its
 * companion invoke.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult

object AltimeterReader : ResponseReader.ObjectReader<ConditionsResult.Altimeter> {
    override fun read(reader: ResponseReader): ConditionsResult.Altimeter =
        ConditionsResult.Altimeter.invoke(reader)
}
