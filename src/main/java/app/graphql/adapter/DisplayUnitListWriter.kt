/*
 * Writes each element of a UserPrefsQuery display-unit list as an object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

object DisplayUnitListWriter : ResponseWriter.ListWriter<Any?> {

    override fun write(value: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {

        // A null list writes nothing. Each element is cast to DisplayUnit, and a null element
        // passes a null marshaller to writeObject.
        value?.forEach { unit ->
            listItemWriter.writeObject((unit as UserPrefsQuery.DisplayUnit?)?.marshaller())
        }
    }
}
