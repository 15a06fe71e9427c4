/*
 * List writer that emits each string as a list item in order; a null or empty list writes nothing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

internal object LayerDatumListWriter2 : ResponseWriter.ListWriter<String> {
    override fun write(items: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.let {
            for (item in items) {
                listItemWriter.writeString(item)
            }
        }
    }
}
