/*
 * Writes a list of the UpdateAlertSetting items of EnableAlertMutation, one object for each
 * element.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.EnableAlertMutation

internal object UpdateAlertSettingListWriter : ResponseWriter.ListWriter<EnableAlertMutation.UpdateAlertSetting?> {
  public override fun write(`value`: List<EnableAlertMutation.UpdateAlertSetting?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list produces no items. A null element passes a null marshaller instead of being
    // dropped.
    `value`?.forEach { item ->
      listItemWriter.writeObject(item?.marshaller())
    }
  }
}
