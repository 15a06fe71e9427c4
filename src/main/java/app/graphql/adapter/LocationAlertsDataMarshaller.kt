/*
 * Writes the root Data of a LocationAlertsQuery. Its single field, location, goes at FIELDS index
 * 0, and a null location passes a null marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

class LocationAlertsDataMarshaller(private val data: LocationAlertsQuery.Data) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(LocationAlertsQuery.Data.FIELDS[0], data.location?.marshaller())
    }
}
