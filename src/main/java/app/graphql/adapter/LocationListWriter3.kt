/*
 * List writer for LocationListQuery locations. Each item is written as an object by its own
 * marshaller, a null item with a null marshaller, and a null list writes nothing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.LocationListQuery

object LocationListWriter3 : ResponseWriter.ListWriter<LocationListQuery.Location?> {
    override fun write(items: List<LocationListQuery.Location?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
        }
    }
}
