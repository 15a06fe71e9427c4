/*
 * Marshals DailyForecastRow.Pop fragments by delegating to the wxParam marshaller with the same
 * writer, so only WxParam fields appear.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow.Pop

class PopFragmentsMarshaller(val fragments: Pop.Fragments): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val current = fragments
    current.wxParam.marshaller().marshal(writer)
  }
}
