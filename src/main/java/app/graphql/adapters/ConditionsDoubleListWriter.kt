/*
 * Writes a list of Double values one item at a time; a null list writes nothing.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object ConditionsDoubleListWriter : ResponseWriter.ListWriter<Any?> {
    override fun write(list: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            // A null element goes to writeDouble as null, and any non-Double element, an Int
            // included, throws ClassCastException.
            listItemWriter.writeDouble(it as Double?)
        }
    }
}
