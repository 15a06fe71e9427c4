/*
 * Writes user preference time format items through each item's own marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.UserPrefsQuery

object TimeFormatListWriter : ResponseWriter.ListWriter<UserPrefsQuery.TimeFormat?> {
  override fun write(list: List<UserPrefsQuery.TimeFormat?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item writes a null object entry, which keeps item
    // positions.
    list?.let {
      it.forEach { item ->
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
