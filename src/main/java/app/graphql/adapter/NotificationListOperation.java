/*
 * Supplies Apollo with the name of NotificationListQuery; name() returns the fixed string
 * "NotificationList", and the stateless class is shared through INSTANCE.
 */
package app.graphql.adapter;

import com.apollographql.apollo.api.OperationName;
import com.soltanex.android.convergence.NotificationListQuery;

public final class NotificationListOperation implements OperationName {
  public static final NotificationListOperation INSTANCE = new NotificationListOperation();

  @Override
  public final String name() {
    NotificationListQuery.Companion companion = NotificationListQuery.Companion;
    return "NotificationList";
  }
}
