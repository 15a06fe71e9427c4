/*
 * Adapts the bridge temperature type to Apollo's ObjectReader by forwarding the reader to its
 * companion invoke, which does all parsing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow

object BridgeTempReader3 : ResponseReader.ObjectReader<DailyForecastRow.BridgeTemp> {

    override fun read(reader: ResponseReader): DailyForecastRow.BridgeTemp {
        return DailyForecastRow.BridgeTemp.invoke(reader)
    }

}
