/*
 * Writes the DailyWindMaximum fragment content by handing the writer straight to the WxParam
 * marshaller, so no extra enclosing field is written.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class DailyWindMaximumFragmentsMarshaller(val fragments: DailyForecastRow.DailyWindMaximum.Fragments) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
                fragments.wxParam.marshaller().marshal(writer)
    }

}
