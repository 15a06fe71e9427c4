/*
 * Builds hourly Visibility fragments by reading a WxParam from the same reader. The
 * conditionalType argument is not consulted, so any type name yields the same WxParam-backed
 * fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object VisibilityFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.Visibility.Fragments> {
    override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastRow.Visibility.Fragments {
        return HourlyForecastRow.Visibility.Fragments(wxParam = WxParam(reader) )
    }
}
