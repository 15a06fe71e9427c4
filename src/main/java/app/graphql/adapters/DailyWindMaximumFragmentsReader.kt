/*
 * Builds DailyWindMaximum fragments by reading a WxParam from the same reader. The conditionalType
 * argument is ignored, so every type name produces a WxParam-backed fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object DailyWindMaximumFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.DailyWindMaximum.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): DailyForecastRow.DailyWindMaximum.Fragments {
        return DailyForecastRow.DailyWindMaximum.Fragments(wxParam = WxParam(reader) )
    }
}
