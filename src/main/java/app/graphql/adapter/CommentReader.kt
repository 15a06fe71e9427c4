/*
 * An object reader that turns one nested comment object into a BlogQuery.Comment by passing the
 * reader to its constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.BlogQuery

object CommentReader : ResponseReader.ObjectReader<BlogQuery.Comment> {
    override fun read(reader: ResponseReader): BlogQuery.Comment {
        return BlogQuery.Comment(reader)
    }
}
