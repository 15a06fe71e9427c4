/*
 * Writes a feels-like temperature's fragments by delegating to its WxParam marshaller, which
 * writes into the writer passed here rather than a new one.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class FeelsLikeTempFragmentsMarshaller2(val fragments: HourlyForecastRow.FeelsLikeTemp.Fragments) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { this@FeelsLikeTempFragmentsMarshaller2.fragments.wxParam.marshaller().marshal(writer) }
}
