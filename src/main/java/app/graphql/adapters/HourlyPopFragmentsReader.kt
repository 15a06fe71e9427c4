/*
 * Builds the fragments of an hourly Pop entry by reading a WxParam from the given reader and
 * wrapping it in HourlyForecastRow.Pop.Fragments.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object HourlyPopFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.Pop.Fragments> {
	override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastRow.Pop.Fragments { val wxParam = WxParam(reader); return HourlyForecastRow.Pop.Fragments(wxParam = wxParam) }
}
