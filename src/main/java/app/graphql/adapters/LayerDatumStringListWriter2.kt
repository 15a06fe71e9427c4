/*
 * Emits each string of the given list in order through the item writer; a null list emits nothing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object LayerDatumStringListWriter2 : ResponseWriter.ListWriter<String> {
    override fun write(strings: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        strings?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
