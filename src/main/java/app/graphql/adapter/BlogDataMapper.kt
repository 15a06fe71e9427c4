/*
 * Parses blog query data by handing the response reader straight to the data type's own invoke
 * factory, as a stateless singleton.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.ResponseFieldMapper
import com.apollographql.apollo.api.ResponseReader
import com.soltanex.android.convergence.BlogQuery

object BlogDataMapper : ResponseFieldMapper<BlogQuery.Data> {

  override fun map(reader: ResponseReader): BlogQuery.Data = BlogQuery.Data.invoke(reader)
}
