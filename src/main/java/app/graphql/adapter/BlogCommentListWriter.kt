/*
 * Writes blog comments one by one through each comment's marshaller. A null comment is passed as
 * null, and a null list writes nothing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.BlogQuery

object BlogCommentListWriter : ResponseWriter.ListWriter<BlogQuery.Comment?> {
    override fun write(list: List<BlogQuery.Comment?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
    }
}
