/*
 * Writes full bulletins through each bulletin's marshaller. A null bulletin is written as null,
 * and a null list writes no items.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.GetFullBulletinsQuery

object SevereBulletinListWriter : ResponseWriter.ListWriter<GetFullBulletinsQuery.Bulletin?> {
    override fun write(list: List<GetFullBulletinsQuery.Bulletin?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
}
