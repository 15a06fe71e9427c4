/*
 * Writes each bulletin of the summarize-bulletins query as one list item.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.SummarizeBulletinsQuery

object SevereBulletinListWriter2 : ResponseWriter.ListWriter<SummarizeBulletinsQuery.Bulletin?> {
    override fun write(value: List<SummarizeBulletinsQuery.Bulletin?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items. A null element still gets a writeObject call with a null
        // marshaller, so it keeps its position.
        if (value != null) {
            for (item in value) {
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
