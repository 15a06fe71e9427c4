/*
 * Writes the partial-day HighTemp fragment content by handing the writer straight to the WxParam
 * marshaller, so only the WxParam fields are written.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.PartialDailyForecastRow

class PartialHighTempFragmentsMarshaller(val fragments: PartialDailyForecastRow.HighTemp.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
                fragments.wxParam.marshaller().marshal(writer)
    }

}
