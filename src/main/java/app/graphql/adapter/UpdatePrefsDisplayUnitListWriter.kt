/*
 * Writes a list of update-prefs display units into a response list, one object for each element,
 * each drawn by that element's own marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UpdatePrefsMutation

object UpdatePrefsDisplayUnitListWriter : ResponseWriter.ListWriter<Any?> {
    override fun write(value: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, while null elements still get a writeObject call with a
        // null marshaller, so the item count matches the source list.
        if (value != null) {
            val displayUnits = value as List<UpdatePrefsMutation.DisplayUnit?>
            val displayUnitIterator = displayUnits.iterator()

            while (displayUnitIterator.hasNext()) {
                val displayUnit = displayUnitIterator.next()
                listItemWriter.writeObject(displayUnit?.marshaller())
            }
        }
    }
}
