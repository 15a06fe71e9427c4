/*
 * Writes a list of strings item by item, in list order; a null or empty list writes no items.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object LayerDatumListWriter : ResponseWriter.ListWriter<String> {
    override fun write(items: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
