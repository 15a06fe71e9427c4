/*
 * Writes a list of strings item by item; a null list writes nothing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object LayerDatumStringListWriter : ResponseWriter.ListWriter<Any?> {
    override fun write(list: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            // A null element is passed on as null, and a non-String element throws
            // ClassCastException.
            listItemWriter.writeString(it as String?)
        }
    }
}
