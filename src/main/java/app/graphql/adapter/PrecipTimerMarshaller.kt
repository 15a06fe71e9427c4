/*
 * Writes a location-list precip timer: __typename at FIELDS[0] first, then its fragment fields,
 * all into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListDisplayQuery

class PrecipTimerMarshaller(val value: LocationListDisplayQuery.PrecipTimer) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(com.soltanex.android.convergence.LocationListDisplayQuery.PrecipTimer.FIELDS[0], value.__typename)
        value.fragments.marshaller()
            .marshal(writer)
    }
}
