/*
 * Writes DailyForecastRow.FeelsLikeTemp.Fragments purely through its wxParam marshaller, so the
 * wrapped WxParam's fields land directly on this writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class FeelsLikeTempFragmentsMarshaller3(val fragments: DailyForecastRow.FeelsLikeTemp.Fragments) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		fragments.wxParam.marshaller().marshal(writer)
	}
}
