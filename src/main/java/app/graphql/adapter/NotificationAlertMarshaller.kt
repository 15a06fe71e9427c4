package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.NotificationListQuery

internal class NotificationAlertMarshaller(
  public val alert: NotificationListQuery.Alert
) : ResponseFieldMarshaller {
  /**
   * Writes __typename at fields[0] first, then the alert's fragment fields into the same
   * writer.
   */
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(NotificationListQuery.Alert.fields[0], alert.__typename)
    alert.fragments.marshaller().marshal(writer)
  }
}
