/*
 * Writes the WSO-alerts query's Data through an Apollo ResponseWriter. Its only field is the
 * location, which gets a null marshaller when absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWSOAlertsQuery

class LocationWsoAlertsDataMarshaller(val data: LocationWSOAlertsQuery.Data) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(LocationWSOAlertsQuery.Data.RESPONSE_FIELDS[0], data.location?.marshaller())
    }

}
