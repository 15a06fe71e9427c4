/*
 * Writes the alert query's bulletins to a response. Each bulletin goes to the item writer through
 * its own marshaller, and a null bulletin is passed as null. A null list writes no items.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationAlertsQuery

object ActiveBulletinListWriter : ResponseWriter.ListWriter<LocationAlertsQuery.Bulletin?> {
    override fun write(list: List<LocationAlertsQuery.Bulletin?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
}
