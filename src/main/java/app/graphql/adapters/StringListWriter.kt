/*
 * Writes every list item as a nullable string. A null list writes nothing, and a non-string item
 * fails the cast.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object StringListWriter : ResponseWriter.ListWriter<Any?> {
    override fun write(items: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach {
            listItemWriter.writeString(it as String?)
        }
    }
}
