/*
 * Marshaller for an hourly row's road frost probability: writes __typename under the first entry
 * of responseFields, then its fragments' marshaller writes to the same writer afterwards.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.fragment.HourlyForecastRow

class RoadFrostProbabilityMarshaller(
    private val roadFrostProbability: HourlyForecastRow.RoadFrostProbability
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(HourlyForecastRow.RoadFrostProbability.responseFields[0], roadFrostProbability.__typename)
        roadFrostProbability.fragments.marshaller().marshal(writer)
    }
}
