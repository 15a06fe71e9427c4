/*
 * Reads the daily minimum-wind fragment holder by parsing a WxParam from the reader and wrapping
 * it. The conditionalType argument is unused, so every type name produces the same WxParam-based
 * holder.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object DailyWindMinimumFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.DailyWindMinimum.Fragments> {
    override fun read(
        conditionalType: String,
        reader: ResponseReader
    ): DailyForecastRow.DailyWindMinimum.Fragments {
        val wxParam = WxParam.invoke(reader)
        return DailyForecastRow.DailyWindMinimum.Fragments(wxParam)
    }
}
