/*
 * Writes a list of current conditions configs one item at a time. A null list writes nothing, and
 * a null item is passed on as a null object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserSettingsQuery

object CurrentConditionsListWriter : ResponseWriter.ListWriter<UserSettingsQuery.CurrentConditionsConfig?> {

    override fun write(list: List<UserSettingsQuery.CurrentConditionsConfig?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
    }
}
