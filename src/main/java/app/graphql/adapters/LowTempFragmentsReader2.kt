/*
 * Reads the partial daily row's low-temperature fragments by parsing a WxParam from the reader and
 * wrapping it. The conditionalType passed in is never consulted.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object LowTempFragmentsReader2 : ResponseReader.ConditionalTypeReader<PartialDailyForecastRow.LowTemp.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): PartialDailyForecastRow.LowTemp.Fragments {
        val wxParam = WxParam.invoke(reader)
        return PartialDailyForecastRow.LowTemp.Fragments(wxParam)
    }

}
