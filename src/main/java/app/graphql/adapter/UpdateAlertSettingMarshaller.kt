/*
 * Marshals one updated alert setting: its typename goes to field 0 of FIELDS, then its fragments
 * write their own fields into the same writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.EnableAlertMutation

class UpdateAlertSettingMarshaller(
    private val updateAlertSetting: EnableAlertMutation.UpdateAlertSetting
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Index 0 must be the typename entry of FIELDS, since fragment fields follow it.
    writer.writeString(
        EnableAlertMutation.UpdateAlertSetting.FIELDS[0], updateAlertSetting.__typename)
    updateAlertSetting.fragments.marshaller().marshal(writer)
  }
}
