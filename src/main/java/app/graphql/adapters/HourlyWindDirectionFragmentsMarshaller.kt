/*
 * Writes hourly wind direction fragments by forwarding the writer to the WxParam marshaller; this
 * class writes no typename or other field itself.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyWindDirectionFragmentsMarshaller(
    val fragments: HourlyForecastRow.WindDirection.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
