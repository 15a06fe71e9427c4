/*
 * Writes NotificationListQuery data back out as its single currentUser object, using that user's
 * marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.NotificationListQuery

class NotificationListDataMarshaller(val data: NotificationListQuery.Data): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // A null currentUser passes null instead of a marshaller.
        writer.writeObject(NotificationListQuery.Data.fields[0], data.currentUser?.marshaller())
    }
}
