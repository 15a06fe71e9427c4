/*
 * Reads the hourly wet-bulb temperature fragment holder by parsing a WxParam from the reader and
 * wrapping it. The conditionalType passed in is never consulted.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyWetBulbTempFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.WetBulbTemp.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastRow.WetBulbTemp.Fragments {
        val wxParam = WxParam.invoke(reader)
        return HourlyForecastRow.WetBulbTemp.Fragments(wxParam)
    }

}
