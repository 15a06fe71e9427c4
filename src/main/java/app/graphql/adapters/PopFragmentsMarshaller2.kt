/*
 * Writes an hourly Pop entry's fragments by delegating to its WxParam marshaller, using the same
 * writer passed in.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class PopFragmentsMarshaller2(val fragments: HourlyForecastRow.Pop.Fragments) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { this@PopFragmentsMarshaller2.fragments.wxParam.marshaller().marshal(writer) }
}
