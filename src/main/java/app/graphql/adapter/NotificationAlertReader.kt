/*
 * An Apollo object reader that builds each alert of the notification-list query from the nested
 * reader.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.NotificationListQuery

object NotificationAlertReader : ResponseReader.ObjectReader<NotificationListQuery.Alert> {

    override fun read(reader: ResponseReader) = NotificationListQuery.Alert(reader)
}
