/*
 * Writes user-settings layers through each layer's marshaller. A null layer is written as null,
 * and a null list writes nothing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

object UserSettingsLayerListWriter : ResponseWriter.ListWriter<UserSettingsQuery.Layer?> {
    override fun write(list: List<UserSettingsQuery.Layer?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
}
