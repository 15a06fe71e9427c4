/*
 * Serializes a list of WSO alerts item by item, and each alert's own marshaller writes that
 * alert's fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationWSOAlertsQuery

object AlertListWriter : ResponseWriter.ListWriter<LocationWSOAlertsQuery.Alert?> {
    override fun write(value: List<LocationWSOAlertsQuery.Alert?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and a null alert is passed on as a null object entry.
        value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
