/*
 * Writes EnableAlertMutation data as a single list field, the first entry of its field list, with
 * UpdateAlertSettingListWriter given as the writer for the list's items.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.EnableAlertMutation

class EnableAlertDataMarshaller(
    private val data: EnableAlertMutation.Data
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeList(
            EnableAlertMutation.Data.FIELDS[0],
            data.updateAlertSettings,
            UpdateAlertSettingListWriter
        )
    }
}
