/*
 * Writes an alert settings query result through an Apollo response writer. Response field 0 gets
 * the location's own marshaller, or null when the location is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.AlertSettingsQuery

class AlertSettingsDataMarshaller(val data: AlertSettingsQuery.Data) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeObject(AlertSettingsQuery.Data.RESPONSE_FIELDS[0], data.location?.marshaller())
    }

}
