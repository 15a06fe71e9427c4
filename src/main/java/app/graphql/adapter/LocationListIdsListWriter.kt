/*
 * Writes the query's ids as an input list, one custom ID scalar for each element in iteration
 * order; an empty ids collection writes no items at all.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.InputFieldWriter
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.type.CustomType

class LocationListIdsListWriter(private val query: LocationListDisplayQuery) : InputFieldWriter.ListWriter {
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        val idIterator = query.ids.iterator()
        while (idIterator.hasNext()) {
            val id = idIterator.next()
            listItemWriter.writeCustom(CustomType.ID, id)
        }
    }
}
