/*
 * Writes a partial daily row's snow quantity fragments by delegating to the WxParam marshaller,
 * which writes into the same writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class QuantityOfSnowFragmentsMarshaller(val fragments: PartialDailyForecastRow.QuantityOfSnow.Fragments) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) { this@QuantityOfSnowFragmentsMarshaller.fragments.wxParam.marshaller().marshal(writer) }
}
