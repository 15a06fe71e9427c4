/*
 * Writes each string of the list as one item, in list order; a null list writes no items.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object LeadTimeListWriter: ResponseWriter.ListWriter<String> {
  override fun write(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}
