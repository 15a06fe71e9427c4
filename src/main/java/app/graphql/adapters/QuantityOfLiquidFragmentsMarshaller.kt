/*
 * Marshals PartialDailyForecastRow.QuantityOfLiquid fragments by passing the writer on to the
 * wxParam marshaller, so the fields written are exactly the ones WxParam writes and nothing else.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class QuantityOfLiquidFragmentsMarshaller(val fragments: PartialDailyForecastRow.QuantityOfLiquid.Fragments): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = fragments
    current.wxParam.marshaller().marshal(writer)
  }
}
