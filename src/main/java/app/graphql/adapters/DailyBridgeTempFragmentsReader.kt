/*
 * Parses a daily forecast bridge temperature's fragments by reading a WxParam from the reader;
 * conditionalType is ignored and the result is typed Any?.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object DailyBridgeTempFragmentsReader : ResponseReader.ConditionalTypeReader<Any?> {
    override fun read(conditionalType: String, reader: ResponseReader) =
        DailyForecastRow.BridgeTemp.Fragments(WxParam.invoke(reader))
}
