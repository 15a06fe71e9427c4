/*
 * Writes a Blog into Apollo's response writer field by field, pairing each RESPONSE_FIELDS index
 * with one property: typename, id, title, text and publish time as strings, then comments through
 * BlogCommentListWriter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.BlogQuery

class BlogMarshaller(val blog: BlogQuery.Blog): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(BlogQuery.Blog.RESPONSE_FIELDS[0], blog.__typename)
        writer.writeString(BlogQuery.Blog.RESPONSE_FIELDS[1], blog.id)
        writer.writeString(BlogQuery.Blog.RESPONSE_FIELDS[2], blog.title)
        writer.writeString(BlogQuery.Blog.RESPONSE_FIELDS[3], blog.text)
        writer.writeString(BlogQuery.Blog.RESPONSE_FIELDS[4], blog.publishTime)
        // The indexes run 0 to 5 in RESPONSE_FIELDS order, and shifting one pairing writes a value
        // under another field's name.
        writer.writeList(BlogQuery.Blog.RESPONSE_FIELDS[5], blog.comments, BlogCommentListWriter)
    }
}
