/*
 * Writes each updated alert setting of the enable alert mutation as one list object, in list
 * order, using that item's own marshaller. An empty list writes no items.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.EnableAlertMutation

class UpdatedAlertSettingsListWriter(val mutation: EnableAlertMutation) : InputFieldWriter.ListWriter {

    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        for (item in mutation.updatedAlertSettings) {
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
