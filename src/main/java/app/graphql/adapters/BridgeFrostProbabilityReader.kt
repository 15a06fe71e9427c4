/*
 * Adapts the BridgeFrostProbability constructor to Apollo's ObjectReader, so each nested hourly
 * bridge-frost object is built from the reader positioned on it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object BridgeFrostProbabilityReader : ResponseReader.ObjectReader<HourlyForecastRow.BridgeFrostProbability> {
    override fun read(reader: ResponseReader): HourlyForecastRow.BridgeFrostProbability {
        return HourlyForecastRow.BridgeFrostProbability(reader)
    }
}
