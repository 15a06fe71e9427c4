/*
 * Reads the fragments of an hourly feels-like temperature: a WxParam is built from the same reader
 * and wrapped in a HourlyForecastRow.FeelsLikeTemp.Fragments object.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.HourlyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object FeelsLikeTempFragmentsReader : ResponseReader.ConditionalTypeReader<HourlyForecastRow.FeelsLikeTemp.Fragments> {
	override fun read(conditionalType: String, reader: ResponseReader): HourlyForecastRow.FeelsLikeTemp.Fragments { val wxParam = WxParam(reader); return HourlyForecastRow.FeelsLikeTemp.Fragments(wxParam = wxParam) }
}
