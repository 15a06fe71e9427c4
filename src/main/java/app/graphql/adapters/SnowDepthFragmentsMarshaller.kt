/*
 * Writes road snow-depth fragments by passing the writer straight to the wxParam fragment's
 * marshaller. No typename or field of its own is written.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class SnowDepthFragmentsMarshaller(private val fragments: HourlyForecastRow.SnowDepthOnRoad.Fragments) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
