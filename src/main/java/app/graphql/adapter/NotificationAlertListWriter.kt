/*
 * Writes notification alerts through each alert's marshaller. A null alert goes to the item writer
 * as null, and a null list writes nothing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.NotificationListQuery

object NotificationAlertListWriter : ResponseWriter.ListWriter<NotificationListQuery.Alert?> {
    override fun write(list: List<NotificationListQuery.Alert?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
}
