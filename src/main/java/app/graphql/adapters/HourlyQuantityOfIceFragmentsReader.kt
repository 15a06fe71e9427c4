/*
 * Builds hourly QuantityOfIce fragments by reading a WxParam from the same reader. The
 * conditionalType argument is not consulted, so any type name yields the same WxParam-backed
 * result.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyQuantityOfIceFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.QuantityOfIce.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastRow.QuantityOfIce.Fragments {
        return HourlyForecastRow.QuantityOfIce.Fragments(wxParam = WxParam(reader) )
    }
}
