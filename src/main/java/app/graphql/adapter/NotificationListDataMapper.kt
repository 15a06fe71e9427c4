/*
 * Maps the NotificationListQuery response root to its Data type by passing the reader to the Data
 * constructor, which reads the fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.NotificationListQuery

object NotificationListDataMapper : ResponseFieldMapper<NotificationListQuery.Data> {
    override fun map(reader: ResponseReader): NotificationListQuery.Data {
        return NotificationListQuery.Data(reader)
    }
}
