/*
 * List writer for UserSettingsQuery time formats that writes each item as an object through its
 * own marshaller. A null list writes nothing, and a null item writes a null entry.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

object TimeFormatListWriter2 : ResponseWriter.ListWriter<UserSettingsQuery.TimeFormat?> {
    override fun write(items: List<UserSettingsQuery.TimeFormat?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
