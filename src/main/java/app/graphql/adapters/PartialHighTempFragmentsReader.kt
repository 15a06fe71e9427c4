/*
 * Builds PartialDailyForecastRow HighTemp fragments by reading a WxParam from the same reader. The
 * conditionalType argument is ignored, so every type name produces a fragment holding that
 * WxParam.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object PartialHighTempFragmentsReader : ResponseReader.ConditionalTypeReader<PartialDailyForecastRow.HighTemp.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): PartialDailyForecastRow.HighTemp.Fragments {
        return PartialDailyForecastRow.HighTemp.Fragments(wxParam = WxParam(reader) )
    }
}
