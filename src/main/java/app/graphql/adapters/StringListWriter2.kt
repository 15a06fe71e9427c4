/*
 * Writes each string of a list as a list item, keeping its order; a null list writes no items at
 * all.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object StringListWriter2 : ResponseWriter.ListWriter<String> {
  override fun write(value: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { listItemWriter.writeString(it) }
  }
}
