/*
 * Reads a daily liquid-quantity fragment holder by parsing a WxParam from the reader and wrapping
 * it. conditionalType is ignored, so any type name yields the same WxParam-based holder.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object DailyQuantityOfLiquidFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.QuantityOfLiquid.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): DailyForecastRow.QuantityOfLiquid.Fragments {
        val wxParam = WxParam.invoke(reader)
        return DailyForecastRow.QuantityOfLiquid.Fragments(wxParam)
    }

}
