/*
 * Writes a daily-forecast bridge temperature by handing the writer to its wxParam fragment's
 * marshaller, adding no fields of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.DailyForecastRow

class BridgeTempFragmentsMarshaller(private val fragments: DailyForecastRow.BridgeTemp.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
