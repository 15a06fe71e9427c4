/*
 * Marshals HourlyForecastRow.DewPoint fragments by handing the writer to the wxParam marshaller,
 * so the output holds exactly the fields that WxParam writes.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow.DewPoint

class DewPointFragmentsMarshaller(val fragments: DewPoint.Fragments): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = fragments
    current.wxParam.marshaller().marshal(writer)
  }
}
