/*
 * Writes each string of a list as one list item, null entries included; a null list writes no
 * items.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.ResponseWriter

object AlertOptionListWriter2 : ResponseWriter.ListWriter<String?> {
	override fun write(values: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) { values?.forEach { listItemWriter.writeString(it) } }
}
