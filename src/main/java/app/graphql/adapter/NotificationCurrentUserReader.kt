/*
 * Reads the current user of the notification-list query by delegating to CurrentUser's companion
 * invoke.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.NotificationListQuery

object NotificationCurrentUserReader : ResponseReader.ObjectReader<NotificationListQuery.CurrentUser> {
    override fun read(reader: ResponseReader): NotificationListQuery.CurrentUser {
        return NotificationListQuery.CurrentUser.invoke(reader)
    }
}
