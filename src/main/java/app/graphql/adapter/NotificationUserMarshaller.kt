package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.NotificationListQuery

internal class NotificationUserMarshaller(
  public val currentUser: NotificationListQuery.CurrentUser
) : ResponseFieldMarshaller {
  /**
   * Order follows fields: __typename at [0], then the alerts list at [1], whose items
   * NotificationAlertListWriter writes.
   */
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(NotificationListQuery.CurrentUser.fields[0], currentUser.__typename)
    writer.writeList(NotificationListQuery.CurrentUser.fields[1], currentUser.alerts, NotificationAlertListWriter)
  }
}
