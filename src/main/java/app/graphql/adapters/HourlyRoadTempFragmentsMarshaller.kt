/*
 * Writes an hourly row's road temperature fragment data by delegating entirely to its wxParam
 * fragment's marshaller, adding nothing itself.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class HourlyRoadTempFragmentsMarshaller(val fragments: HourlyForecastRow.RoadTemp.Fragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        fragments.wxParam.marshaller().marshal(writer)
    }
}
