/*
 * Reads one BlogQuery.Blog by passing the ResponseReader to the Blog constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.BlogQuery

object BlogReader : ResponseReader.ObjectReader<BlogQuery.Blog> {

    override fun read(reader: ResponseReader): BlogQuery.Blog = BlogQuery.Blog(reader)
}
