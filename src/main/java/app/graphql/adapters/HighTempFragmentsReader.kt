/*
 * Builds the Fragments of a daily row's high temperature by reading a WxParam from the reader and
 * wrapping it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HighTempFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.HighTemp.Fragments> {
    /**
     * typeName is never consulted; every call reads a WxParam.
     */
    override fun read(typeName: String?, reader: ResponseReader): DailyForecastRow.HighTemp.Fragments {
        val wxParam = WxParam.invoke(reader)
        return DailyForecastRow.HighTemp.Fragments(wxParam)
    }
}
