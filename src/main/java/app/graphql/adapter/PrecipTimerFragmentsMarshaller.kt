/*
 * Serializes precip timer fragments by running the PrecipTimerStatus marshaller directly against
 * the given writer, so its fields land at the current level.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class PrecipTimerFragmentsMarshaller(val fragments: LocationListDisplayQuery.PrecipTimer.Fragments): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        fragments.precipTimerStatus.marshaller().marshal(writer)
    }
}
