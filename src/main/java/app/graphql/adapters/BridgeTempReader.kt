/*
 * Reads one bridge temperature object of an hourly forecast row by passing the reader to
 * BridgeTemp's invoke factory.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow

object BridgeTempReader : ResponseReader.ObjectReader<HourlyForecastRow.BridgeTemp> {
    override fun read(reader: ResponseReader): HourlyForecastRow.BridgeTemp {
        return HourlyForecastRow.BridgeTemp.invoke(reader)
    }
}
