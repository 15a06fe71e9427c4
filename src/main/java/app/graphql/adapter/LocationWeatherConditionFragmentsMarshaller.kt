/*
 * Writes a current condition's fragments by passing the writer straight to the conditionsResult
 * fragment's marshaller; nothing else is written here.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWeatherQuery

class LocationWeatherConditionFragmentsMarshaller(
    private val fragments: LocationWeatherQuery.CurrentCondition.Fragments
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.conditionsResult.marshaller().marshal(writer)
    }
}
