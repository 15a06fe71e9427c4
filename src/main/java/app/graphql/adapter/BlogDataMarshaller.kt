/*
 * Serializes blog query data by writing its blog object into the first response field; a null blog
 * gives a null marshaller and so a null field.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.soltanex.android.convergence.BlogQuery

class BlogDataMarshaller(private val data: BlogQuery.Data) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeObject(BlogQuery.Data.RESPONSE_FIELDS[0], data.blog?.marshaller())
  }
}
