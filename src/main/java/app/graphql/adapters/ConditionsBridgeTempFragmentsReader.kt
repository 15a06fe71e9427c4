/*
 * Builds a bridge temperature's Fragments holder by parsing the shared WxParam fragment from the
 * same reader; the typename argument is never consulted, so every typename yields the same result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.ConditionsResult
import com.soltanex.android.convergence.fragment.WxParam

object ConditionsBridgeTempFragmentsReader : ResponseReader.ConditionalTypeReader<ConditionsResult.BridgeTemp.Fragments> {
    override fun read(
        typename: String,
        reader: ResponseReader
    ): ConditionsResult.BridgeTemp.Fragments {
        return ConditionsResult.BridgeTemp.Fragments(WxParam.invoke(reader))
    }
}
