/*
 * Builds the Fragments of a daily row's average wind speed by reading a WxParam from the reader
 * and wrapping it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object AvgWindSpeedFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.AvgWindSpeed.Fragments> {
    /**
     * typeName is never consulted, so the WxParam is read for every type name, null included.
     */
    override fun read(typeName: String?, reader: ResponseReader): DailyForecastRow.AvgWindSpeed.Fragments {
        val wxParam = WxParam.invoke(reader)
        return DailyForecastRow.AvgWindSpeed.Fragments(wxParam)
    }
}
