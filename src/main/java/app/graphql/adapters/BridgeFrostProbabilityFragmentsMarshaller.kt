/*
 * Writes an hourly row's bridge frost probability fragment data by delegating entirely to the
 * marshaller of its wxParam fragment.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class BridgeFrostProbabilityFragmentsMarshaller(val fragments: HourlyForecastRow.BridgeFrostProbability.Fragments) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // No fields are written here beyond what the wxParam marshaller writes.
        fragments.wxParam.marshaller().marshal(writer)
    }
}
