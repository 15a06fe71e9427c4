/*
 * Reads an hourly liquid-quantity fragment holder by parsing a WxParam from the reader and
 * wrapping it. conditionalType plays no part, so any type name yields the same holder.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyQuantityOfLiquidFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.QuantityOfLiquid.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastRow.QuantityOfLiquid.Fragments {
        val wxParam = WxParam.invoke(reader)
        return HourlyForecastRow.QuantityOfLiquid.Fragments(wxParam)
    }

}
