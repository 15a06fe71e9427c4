/*
 * Writes map location entries through each location's own marshaller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.MapLocationListQuery

object LocationListWriter2 : ResponseWriter.ListWriter<MapLocationListQuery.Location?> {
  override fun write(list: List<MapLocationListQuery.Location?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, and a null location writes a null object entry.
    list?.let {
      it.forEach { item ->
        listItemWriter.writeObject(item?.marshaller())
      }
    }
  }
}
