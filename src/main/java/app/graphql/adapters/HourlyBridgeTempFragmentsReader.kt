/*
 * Parses an hourly bridge temperature's fragments from a WxParam read off the reader, without
 * looking at conditionalType, and returns the result as Any?.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyBridgeTempFragmentsReader : ResponseReader.ConditionalTypeReader<Any?> {
    override fun read(conditionalType: String, reader: ResponseReader) =
        HourlyForecastRow.BridgeTemp.Fragments(WxParam.invoke(reader))
}
