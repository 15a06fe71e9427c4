/*
 * Writes an hourly row's bridge frost probability: first its __typename, then its fragment fields,
 * all into one writer.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class BridgeFrostProbabilityMarshaller(val bridgeFrostProbability: HourlyForecastRow.BridgeFrostProbability) :
    ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        // responseFields[0] has to be the __typename field; the fragment marshaller writes the
        // remaining fields after it.
        writer.writeString(HourlyForecastRow.BridgeFrostProbability.responseFields[0], bridgeFrostProbability.__typename)
        bridgeFrostProbability.fragments.marshaller().marshal(writer)
    }
}
