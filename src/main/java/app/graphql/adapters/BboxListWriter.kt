/*
 * Writes each bbox element as a nullable Double; a null list writes no items.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object BboxListWriter : ResponseWriter.ListWriter<Any?> {
	override fun write(list: List<Any?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		list?.forEach { item ->
			item as Double?
			listItemWriter.writeDouble(item)
		}
	}
}
