/*
 * Conditional-type reader that returns PartialDailyForecastRow.Pop.Fragments with its exact type
 * rather than as Any. It wraps a WxParam read from the current object and ignores conditionalType.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow
import com.soltanex.android.convergence.fragment.WxParam

object PopFragmentsReader2 : ResponseReader.ConditionalTypeReader<PartialDailyForecastRow.Pop.Fragments> {
	override fun read(conditionalType: String, reader: ResponseReader): PartialDailyForecastRow.Pop.Fragments {
		return PartialDailyForecastRow.Pop.Fragments(WxParam(reader))
	}
}
