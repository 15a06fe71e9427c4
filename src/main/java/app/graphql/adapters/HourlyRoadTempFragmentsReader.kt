/*
 * Builds the Fragments of an hourly row's road temperature by reading a WxParam from the reader
 * and wrapping it.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyRoadTempFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.RoadTemp.Fragments> {
    /**
     * typeName is ignored; a WxParam is read for every call.
     */
    override fun read(typeName: String?, reader: ResponseReader): HourlyForecastRow.RoadTemp.Fragments {
        val wxParam = WxParam.invoke(reader)
        return HourlyForecastRow.RoadTemp.Fragments(wxParam)
    }
}
