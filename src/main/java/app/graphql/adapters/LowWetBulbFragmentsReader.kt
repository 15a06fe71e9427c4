/*
 * Builds the fragments of a daily low wet bulb entry by reading a WxParam from the given reader
 * and wrapping it in DailyForecastRow.LowWetBulb.Fragments.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.DailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object LowWetBulbFragmentsReader : ResponseReader.ConditionalTypeReader<DailyForecastRow.LowWetBulb.Fragments> {
	override fun read(conditionalType: String, reader: ResponseReader): DailyForecastRow.LowWetBulb.Fragments { val wxParam = WxParam(reader); return DailyForecastRow.LowWetBulb.Fragments(wxParam = wxParam) }
}
