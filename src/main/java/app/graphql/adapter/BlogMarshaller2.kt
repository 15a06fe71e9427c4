/*
 * Writes a ConsultationRegionQuery.Blog back into an Apollo ResponseWriter as six string fields,
 * starting with __typename.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.ConsultationRegionQuery

internal class BlogMarshaller2(private val blog: ConsultationRegionQuery.Blog) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    // Each index must match the order of entries in BLOG_FIELDS; if they drifted apart, for
    // example, the title would be stored under the id field.
    val `$fields` = ConsultationRegionQuery.Blog.BLOG_FIELDS
    writer.writeString(`$fields`[0], blog.__typename)
    writer.writeString(`$fields`[1], blog.id)
    writer.writeString(`$fields`[2], blog.title)
    writer.writeString(`$fields`[3], blog.summary)
    writer.writeString(`$fields`[4], blog.blogHandle)
    writer.writeString(`$fields`[5], blog.publishTime)
  }
}
